/*
 * Body of the track status POST: the user id and an order id.
 */
package payment.app.courier.model.request.tracklist

data class TrackStatusRequest(val userid: String, val orderid: String)
