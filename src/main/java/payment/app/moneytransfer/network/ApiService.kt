/*
 * Retrofit declaration of the money transfer calls, each a suspending POST with its request as the
 * body. Verify, register, beneficiary and banks wrap their answers in BaseResponse, while transfer
 * returns TransactionResponse directly. getBanks reuses XdmtVerifyUserRequest as its body, so
 * fetching banks needs the same user id and mobile as verifying a sender. addBeneficary answers
 * with a ValidateBeneModel, which holds a single name.
 */
package payment.app.moneytransfer.network

import payment.app.common.cmodel.BaseResponse
import payment.app.moneytransfer.model.request.xdmt.XdmtAddBeneficaryRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtAddRemiterrRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtTransferMoneyRequest
import payment.app.moneytransfer.model.request.xdmt.XdmtVerifyUserRequest
import payment.app.moneytransfer.model.response.xdmt.sender.XdmtBank
import payment.app.moneytransfer.model.response.xdmt.sender.XdmtSenderData
import payment.app.moneytransfer.model.response.xdmt.transaction.TransactionResponse
import payment.app.moneytransfer.model.response.xdmt.validate.ValidateBeneModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("api/xdmt/verify")
    suspend fun verifyUser(@Body request: XdmtVerifyUserRequest): Response<BaseResponse<XdmtSenderData>>

    @POST("api/xdmt/register")
    suspend fun addRemiter(@Body request: XdmtAddRemiterrRequest): Response<BaseResponse<Any?>>

    @POST("api/xdmt/beneficiary")
    suspend fun addBeneficary(@Body request: XdmtAddBeneficaryRequest): Response<BaseResponse<ValidateBeneModel>>

    @POST("api/xdmt/banks")
    suspend fun getBanks(@Body request: XdmtVerifyUserRequest): Response<BaseResponse<ArrayList<XdmtBank>>>

    @POST("api/xdmt/transfer")
    suspend fun transferMoney(@Body request: XdmtTransferMoneyRequest): Response<TransactionResponse>
}
