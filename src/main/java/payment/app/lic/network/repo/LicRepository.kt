/*
 * Turns LIC requests into flows of BaseState for the view model. Each function wraps one
 * ApiService call, placed in fetchData, in a NetworkBoundRepository built with the injected
 * BaseRepoListener, and returns its asFlow. apiService is field-injected after construction, so
 * the functions can be used only once injection has finished. Each fetchData reads
 * RetrofitClient.apiService, which builds a fresh Retrofit service every time.
 */
package payment.app.lic.network.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cmodel.BaseResponse
import payment.app.common.cmodel.BaseState
import payment.app.common.cnetwork.NetworkBoundRepository
import payment.app.lic.model.request.fetchbill.FetchLicBillRequest
import payment.app.lic.model.request.paybill.PayLicBillRequest
import payment.app.lic.model.response.fetchbill.FetchLicBillResponse
import payment.app.lic.network.RetrofitClient
import retrofit2.Response

class LicRepository @Inject constructor(private val baseRepoListener: BaseRepoListener) {
    @Inject
    lateinit var apiService: RetrofitClient

    fun fetchLicBill(request: FetchLicBillRequest): Flow<BaseState<BaseResponse<FetchLicBillResponse>>> =
        object : NetworkBoundRepository<BaseResponse<FetchLicBillResponse>>(baseRepoListener, true) {
            override suspend fun fetchData(): Response<BaseResponse<FetchLicBillResponse>> = apiService.apiService.fetchLicBill(request)
        }.asFlow()

    fun payLicBill(request: PayLicBillRequest): Flow<BaseState<BaseResponse<Any?>>> =
        object : NetworkBoundRepository<BaseResponse<Any?>>(baseRepoListener, true) {
            override suspend fun fetchData(): Response<BaseResponse<Any?>> = apiService.apiService.payLicBill(request)
        }.asFlow()
}
