/*
 * The states a courier screen reacts to: Init, then a success case and an error case for each of
 * the url, rate list and tracking calls. Success cases carry the server answer as it is, so
 * screens still check its status code, as CheckStatusPage does. Error cases carry only a message.
 */
package payment.app.courier.state

import payment.app.common.cmodel.BaseResponse
import payment.app.courier.model.response.corurierurl.CourierUrlResponse
import payment.app.courier.model.response.ratelist.CourierRateListData
import payment.app.courier.model.response.tracklist.TrackListData

sealed class CourierState {
    data object Init : CourierState()
    data class GetCourierUrlSuccess(val response: CourierUrlResponse) : CourierState()
    data class GetCourierUrlError(val message: String) : CourierState()
    data class GetCourierRateListSuccess(val response: BaseResponse<ArrayList<CourierRateListData>>) : CourierState()
    data class GetCourierRateListError(val message: String) : CourierState()
    data class GetCourierTrackSuccess(val response: BaseResponse<ArrayList<TrackListData>>) : CourierState()
    data class GetCourierTrackError(val message: String) : CourierState()
}
