/*
 * Exposes three courier endpoints, courier URL, rate list and track status, as flows of BaseState.
 * Each method builds an anonymous NetworkBoundRepository whose fetchData calls the matching
 * ApiService method, and asFlow turns that object into the returned flow. Both lateinit fields are
 * set by field injection, so they must be injected before any flow runs its fetch.
 */
package payment.app.courier.network.repo

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cmodel.BaseResponse
import payment.app.common.cmodel.BaseState
import payment.app.common.cnetwork.NetworkBoundRepository
import payment.app.courier.model.request.geturl.GetCourierUrlRequest
import payment.app.courier.model.request.ratelist.GetRateListRequest
import payment.app.courier.model.request.tracklist.TrackStatusRequest
import payment.app.courier.model.response.corurierurl.CourierUrlResponse
import payment.app.courier.model.response.ratelist.CourierRateListData
import payment.app.courier.model.response.tracklist.TrackListData
import payment.app.courier.network.RetrofitClient
import retrofit2.Response

/**
 * The constructor is empty and the fields are read only inside fetchData; reading either one
 * before injection throws UninitializedPropertyAccessException.
 */
class CourierRepository @Inject constructor() {
    /**
     * This holds a RetrofitClient rather than an ApiService, so each apiService.apiService read
     * below goes through the client's getter and builds the service again.
     */
    @Inject
    lateinit var apiService: RetrofitClient

    @Inject
    lateinit var baseRepoListener: BaseRepoListener


    fun getCourierUrl(
        urlRequest: GetCourierUrlRequest
    ): Flow<BaseState<CourierUrlResponse>> {
        return object : NetworkBoundRepository<CourierUrlResponse>(baseRepoListener, true) {

            /**
             * The request is sent only when NetworkBoundRepository invokes this suspend function,
             * not when getCourierUrl returns.
             */
            override suspend fun fetchData(): Response<CourierUrlResponse> =
                apiService.apiService.courierUrl(urlRequest = urlRequest)


        }.asFlow()

    }


    /**
     * Unlike the URL call, this response body is wrapped in BaseResponse around an ArrayList of
     * rate entries.
     */
    fun getRateList(
        rateListRequest: GetRateListRequest
    ): Flow<BaseState<BaseResponse<ArrayList<CourierRateListData>>>> {
        return object :
            NetworkBoundRepository<BaseResponse<ArrayList<CourierRateListData>>>(baseRepoListener, true) {

            override suspend fun fetchData(): Response<BaseResponse<ArrayList<CourierRateListData>>> =
                apiService.apiService.rateList(rateListRequest = rateListRequest)


        }.asFlow()

    }

    /**
     * Uses the same pattern as the rate list, with TrackStatusRequest as the body and a list of
     * TrackListData as the payload.
     */
    fun getTrackList(
        trackStatusRequest: TrackStatusRequest
    ): Flow<BaseState<BaseResponse<ArrayList<TrackListData>>>> {
        return object :
            NetworkBoundRepository<BaseResponse<ArrayList<TrackListData>>>(baseRepoListener, true) {

            override suspend fun fetchData(): Response<BaseResponse<ArrayList<TrackListData>>> =
                apiService.apiService.trackStatus(trackStatusRequest = trackStatusRequest)


        }.asFlow()

    }


}
