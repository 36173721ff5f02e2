/*
 * Body of the courier url POST: the rate list fields plus courierid and userid.
 */
package payment.app.courier.model.request.geturl

data class GetCourierUrlRequest(
    val userid: String,
    val courierid: String,
    val pincode: String,
    val orderDate: String,
    val ppincode: String,
    val pcs: String,
    val actualWeight: String,
)
