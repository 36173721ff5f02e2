/*
 * One tracking row, shown by the status page as status, location and date.
 */
package payment.app.courier.model.response.tracklist

data class TrackListData(val date: String, val status: String, val location: String)
