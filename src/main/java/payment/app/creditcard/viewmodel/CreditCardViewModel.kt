/*
 * Runs the credit card requests and publishes their outcomes as CreditCardState. Each call hands
 * the repository's flow to BaseViewModel.publish. publish collects the flow in viewModelScope and
 * maps success and error through the state constructors, skipping loading. Every call starts its
 * own collection, so two quick calls both publish, in the order their answers arrive.
 */
package payment.app.creditcard.viewmodel

import android.os.Bundle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import payment.app.common.cviewmodel.BaseViewModel
import payment.app.creditcard.model.request.fetchbill.FetchCreditCardBillRequest
import payment.app.creditcard.model.request.paybill.CreditCardPayBillRequest
import payment.app.creditcard.network.repo.CreditCardRepository
import payment.app.creditcard.state.CreditCardState

@HiltViewModel
class CreditCardViewModel @Inject constructor(private val repository: CreditCardRepository) : BaseViewModel<CreditCardState>() {

    override fun onInitialized(bundle: Bundle) {}

    fun fetchCreditCardBill(request: FetchCreditCardBillRequest) = publish(
        repository.fetchBill(request), CreditCardState::FetchCreditCardBillSuccess, CreditCardState::FetchCreditCardBillError
    )

    fun creditCardBillPay(request: CreditCardPayBillRequest) = publish(
        repository.creditCardPayBill(request), CreditCardState::PayCreditCardBillSuccess, CreditCardState::PayCreditCardBillError
    )
}
