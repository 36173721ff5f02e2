/*
 * Courier url answer, read unwrapped, carrying a url and a status.
 */
package payment.app.courier.model.response.corurierurl

data class CourierUrlResponse(val status: String, val url: String, val message: String)
