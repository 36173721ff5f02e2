package payment.app.creditcard.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import payment.app.common.cmodel.BaseState
import payment.app.common.cviewmodel.BaseViewModel
import payment.app.creditcard.model.request.fetchbill.FetchCreditCardBillRequest
import payment.app.creditcard.model.request.paybill.CreditCardPayBillRequest
import payment.app.creditcard.network.repo.CreditCardRepository
import payment.app.creditcard.state.CreditCardState

@HiltViewModel
class CreditCardViewModel @Inject constructor(private val repository: CreditCardRepository) : BaseViewModel<CreditCardState>() {

    override fun onInitialized(bundle: Bundle) {}

    fun fetchCreditCardBill(request: FetchCreditCardBillRequest) {
        viewModelScope.launch {
            repository.fetchBill(request).collect {
                when (it) {
                    is BaseState.Success -> publishState(CreditCardState.FetchCreditCardBillSuccess(it.response))
                    is BaseState.Error -> publishState(CreditCardState.FetchCreditCardBillError(it.message))
                    else -> {}
                }
            }
        }
    }

    fun creditCardBillPay(request: CreditCardPayBillRequest) {
        viewModelScope.launch {
            repository.creditCardPayBill(request).collect {
                when (it) {
                    is BaseState.Success -> publishState(CreditCardState.PayCreditCardBillSuccess(it.response))
                    is BaseState.Error -> publishState(CreditCardState.PayCreditCardBillError(it.message))
                    else -> {}
                }
            }
        }
    }
}
