/*
 * Body of the pay bill POST; every field is a string, including amount and otp.
 */
package payment.app.creditcard.model.request.paybill

data class CreditCardPayBillRequest(
    val userId: String,
    val type: String,
    val mobile: String,
    val cardNumber: String,
    val name: String,
    val amount: String,
    val cardType: String,
    val txnId: String,
    val otp: String,
)
