/*
 * Runs the LIC fetch and pay requests and publishes their outcomes as LicState. Each call passes
 * the repository flow to BaseViewModel.publish with the matching state constructors. Error cases
 * receive only the message, and loading states publish nothing. onInitialized ignores its bundle.
 */
package payment.app.lic.viewmodel

import android.os.Bundle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import payment.app.common.cviewmodel.BaseViewModel
import payment.app.lic.model.request.fetchbill.FetchLicBillRequest
import payment.app.lic.model.request.paybill.PayLicBillRequest
import payment.app.lic.network.repo.LicRepository
import payment.app.lic.state.LicState

@HiltViewModel
class LicViewModel @Inject constructor(private val repository: LicRepository) : BaseViewModel<LicState>() {

    override fun onInitialized(bundle: Bundle) {}

    fun fetchLicBill(request: FetchLicBillRequest) =
        publish(repository.fetchLicBill(request), LicState::FetchLicBillSuccess, LicState::FetchLicBillError)

    fun payLicBill(request: PayLicBillRequest) =
        publish(repository.payLicBill(request), LicState::PayLicBillSuccess, LicState::PayLicBillError)
}
