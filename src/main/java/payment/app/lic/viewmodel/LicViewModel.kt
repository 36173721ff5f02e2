package payment.app.lic.viewmodel

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import payment.app.common.cmodel.BaseState
import payment.app.common.cviewmodel.BaseViewModel
import payment.app.lic.model.request.fetchbill.FetchLicBillRequest
import payment.app.lic.model.request.paybill.PayLicBillRequest
import payment.app.lic.network.repo.LicRepository
import payment.app.lic.state.LicState

@HiltViewModel
class LicViewModel @Inject constructor(private val repository: LicRepository) : BaseViewModel<LicState>() {

    override fun onInitialized(bundle: Bundle) {}

    fun fetchLicBill(request: FetchLicBillRequest) {
        viewModelScope.launch {
            repository.fetchLicBill(request).collect {
                when (it) {
                    is BaseState.Success -> publishState(LicState.FetchLicBillSuccess(it.response))
                    is BaseState.Error -> publishState(LicState.FetchLicBillError(it.message))
                    else -> {}
                }
            }
        }
    }

    fun payLicBill(request: PayLicBillRequest) {
        viewModelScope.launch {
            repository.payLicBill(request).collect {
                when (it) {
                    is BaseState.Success -> publishState(LicState.PayLicBillSuccess(it.response))
                    is BaseState.Error -> publishState(LicState.PayLicBillError(it.message))
                    else -> {}
                }
            }
        }
    }
}
