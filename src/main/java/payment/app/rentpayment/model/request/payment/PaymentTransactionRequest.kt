/*
 * Body of rentPaymentTransaction. Every field is a string, only categoryId may be null, and the
 * card fields use CardDataModel's names.
 */
package payment.app.rentpayment.model.request.payment

data class PaymentTransactionRequest(
    val userId: String,
    val amount: String,
    val cardId: String,
    val paymentType: String,
    val isActive: String,
    val isVerify: String,
    val accountNo: String,
    val expireDate: String,
    val categoryId: String?,
    val bankId: String,
    val customerId: String,
)
