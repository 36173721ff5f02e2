/*
 * Starts the money-transfer calls for the screens. Each method hands publish the matching
 * XDmtRepository flow together with the Success and Error constructors of XDmtState for that call.
 * Screens read XDmtState values from stateObserver. Because the method references pin each flow's
 * type, changing a repository response type fails to compile until the matching state changes too.
 */
package payment.app.moneytransfer.viewmodel

import android.os.Bundle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import payment.app.common.cviewmodel.BaseViewModel
import payment.app.moneytransfer.model.request.xdmt.XdmtAddBeneficaryRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtAddRemiterrRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtTransferMoneyRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtVerifyUserRequest
import payment.app.moneytransfer.network.repo.XDmtRepository
import payment.app.moneytransfer.state.XDmtState

@HiltViewModel
class XDmtViewModel @Inject constructor(
    private val repository: XDmtRepository,
) : BaseViewModel<XDmtState>() {

    override fun onInitialized(bundle: Bundle) {}

    fun verifyUser(request: XdmtVerifyUserRequest) =
        publish(repository.verifyUser(request), XDmtState::VerifyUserSuccess, XDmtState::VerifyUserError)

    fun addRemiter(request: XdmtAddRemiterrRequest) =
        publish(repository.addRemiter(request), XDmtState::AddRemiterSuccess, XDmtState::AddRemiterError)

    fun addBeneficary(request: XdmtAddBeneficaryRequest) =
        publish(repository.addBeneficary(request), XDmtState::AddBeneficiarySuccess, XDmtState::AddBeneficiaryError)

    fun getBanks(request: XdmtVerifyUserRequest) =
        publish(repository.getBanks(request), XDmtState::GetBankSuccess, XDmtState::GetBankError)

    fun transferMoney(request: XdmtTransferMoneyRequest) =
        publish(repository.transferMoney(request), XDmtState::TransferAmountSuccess, XDmtState::TransferAmountError)
}
