/*
 * Names each outcome of the money-transfer calls as its own type, with one Success and one Error
 * per call, so an observer tells calls apart by type alone.
 */
package payment.app.moneytransfer.state

import payment.app.common.cmodel.BaseResponse
import payment.app.moneytransfer.model.response.xdmt.sender.XdmtBank
import payment.app.moneytransfer.model.response.xdmt.sender.XdmtSenderData
import payment.app.moneytransfer.model.response.xdmt.transaction.TransactionResponse
import payment.app.moneytransfer.model.response.xdmt.validate.ValidateBeneModel

sealed class XDmtState {
    data class VerifyUserSuccess(val response: BaseResponse<XdmtSenderData>) : XDmtState()
    /**
     * Each Error carries only the message text.
     */
    data class VerifyUserError(val message: String) : XDmtState()
    data class AddRemiterSuccess(val response: BaseResponse<Any?>) : XDmtState()
    data class AddRemiterError(val message: String) : XDmtState()
    data class AddBeneficiarySuccess(val response: BaseResponse<ValidateBeneModel>) : XDmtState()
    data class AddBeneficiaryError(val message: String) : XDmtState()
    data class GetBankSuccess(val response: BaseResponse<ArrayList<XdmtBank>>) : XDmtState()
    data class GetBankError(val message: String) : XDmtState()
    /**
     * Unlike the other successes, this carries the TransactionResponse itself rather than a
     * BaseResponse with statuscode, message and data.
     */
    data class TransferAmountSuccess(val response: TransactionResponse) : XDmtState()
    data class TransferAmountError(val message: String) : XDmtState()
}
