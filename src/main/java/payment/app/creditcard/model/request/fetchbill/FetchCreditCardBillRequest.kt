/*
 * Body of the credit card fetch bill POST; CreditCardFetchBillRequest names the same type.
 */
package payment.app.creditcard.model.request.fetchbill

data class FetchCreditCardBillRequest(
    val userId: String,
    val type: String,
    val mobile: String,
    val cardNumber: String,
    val amount: String,
    val cardType: String,
)

typealias CreditCardFetchBillRequest = FetchCreditCardBillRequest
