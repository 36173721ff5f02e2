/*
 * The outcomes a credit card screen reacts to: a success and an error for fetch, and the same for
 * pay. There is no initial case, so the first state a screen receives is the result of a request.
 */
package payment.app.creditcard.state

import payment.app.common.cmodel.BaseResponse
import payment.app.creditcard.model.response.fetchbill.FetchCreditCardBillResponse
import payment.app.creditcard.model.response.paybill.CreditCardBillPayResponse

sealed class CreditCardState {
    data class FetchCreditCardBillSuccess(val response: FetchCreditCardBillResponse) : CreditCardState()
    data class FetchCreditCardBillError(val message: String) : CreditCardState()
    data class PayCreditCardBillSuccess(val response: BaseResponse<CreditCardBillPayResponse>) : CreditCardState()
    data class PayCreditCardBillError(val message: String) : CreditCardState()
}
