/*
 * Retrofit declaration of the three courier calls, each a suspending POST that sends its request
 * object as the body. They return Response, so callers can check the HTTP result before reading
 * the body. The rate list and tracking calls wrap their lists in BaseResponse, while the url call
 * returns CourierUrlResponse directly.
 */
package payment.app.courier.network

import payment.app.common.cmodel.BaseResponse
import payment.app.courier.model.request.geturl.GetCourierUrlRequest
import payment.app.courier.model.request.ratelist.GetRateListRequest
import payment.app.courier.model.request.tracklist.TrackStatusRequest
import payment.app.courier.model.response.corurierurl.CourierUrlResponse
import payment.app.courier.model.response.ratelist.CourierRateListData
import payment.app.courier.model.response.tracklist.TrackListData
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiService {
    @POST("api/courier/url")
    suspend fun courierUrl(@Body urlRequest: GetCourierUrlRequest): Response<CourierUrlResponse>

    @POST("api/courier/ratelist")
    suspend fun rateList(@Body rateListRequest: GetRateListRequest): Response<BaseResponse<ArrayList<CourierRateListData>>>

    @POST("api/courier/trackstatus")
    suspend fun trackStatus(@Body trackStatusRequest: TrackStatusRequest): Response<BaseResponse<ArrayList<TrackListData>>>
}
