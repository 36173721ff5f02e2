/*
 * Carries one pending result per rent-pay call, each wrapped in StateEventWithContent and starting
 * as consumed(). A screen watches a field with SingleStateFlowEffect and passes in the view
 * model's matching on...Consumed function, as the dashboard and the card form do. Nothing here
 * says whether a result succeeded; screens check statuscode themselves, as the dashboard does with
 * checkStatus.
 */
package payment.app.rentpayment.state

import java.util.ArrayList
import payment.app.common.cevent.StateEventWithContent
import payment.app.common.cevent.consumed
import payment.app.common.cmodel.BaseResponse
import payment.app.rentpayment.model.response.addcard.AddCardResponse
import payment.app.rentpayment.model.response.authverification.AuthVerificationResponse
import payment.app.rentpayment.model.response.category.RentCategoryResponse
import payment.app.rentpayment.model.response.payment.PaymentResponse
import payment.app.rentpayment.model.response.registration.RentUserRegResponse
import payment.app.rentpayment.model.response.transaction.TransactionResponse
import payment.app.rentpayment.model.response.verifycredit.VerifyCardResponse

/** One-time results of RentPayViewModel's calls; the screens read some of them under their own names. */
data class RentPayUiState(
    val rentPayAuth: StateEventWithContent<BaseResponse<AuthVerificationResponse>> = consumed(),
    val rentUserRegister: StateEventWithContent<BaseResponse<RentUserRegResponse>> = consumed(),
    val rentAddBank: StateEventWithContent<BaseResponse<String>> = consumed(),
    val rentAddCreditCard: StateEventWithContent<BaseResponse<AddCardResponse>> = consumed(),
    val rentCategory: StateEventWithContent<BaseResponse<ArrayList<RentCategoryResponse>>> = consumed(),
    val rentPayment: StateEventWithContent<BaseResponse<PaymentResponse>> = consumed(),
    val rentRemoveCard: StateEventWithContent<BaseResponse<String>> = consumed(),
    val verifyCard: StateEventWithContent<BaseResponse<VerifyCardResponse>> = consumed(),
    val creditReport: StateEventWithContent<BaseResponse<TransactionResponse>> = consumed(),
) {
    /**
     * The aliases are getters, not constructor properties. copy() therefore sets only the primary
     * field, both names read the same event, and the aliases stay out of equals and hashCode.
     */
    val loginSuccessEvent get() = rentPayAuth
    val rentUserRegisterSuccessEvent get() = rentUserRegister
    val addBankSuccessEvent get() = rentAddBank
    val rentCategorySuccessEvent get() = rentCategory
    val paymentSuccessEvent get() = rentPayment
}
