/*
 * Retrofit declaration of the LIC calls. Both POST to the same path and differ only in their body
 * fields and in the type the answer is read as.
 */
package payment.app.lic.network

import payment.app.common.cmodel.BaseResponse
import payment.app.lic.model.request.fetchbill.FetchLicBillRequest
import payment.app.lic.model.request.paybill.PayLicBillRequest
import payment.app.lic.model.response.fetchbill.FetchLicBillResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("api/lic/bill")
    suspend fun fetchLicBill(@Body request: FetchLicBillRequest): Response<BaseResponse<FetchLicBillResponse>>

    @POST("api/lic/bill")
    suspend fun payLicBill(@Body request: PayLicBillRequest): Response<BaseResponse<Any?>>
}
