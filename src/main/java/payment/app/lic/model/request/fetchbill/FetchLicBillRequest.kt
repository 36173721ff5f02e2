/*
 * Body of the LIC fetch bill POST; all fields are strings.
 */
package payment.app.lic.model.request.fetchbill

data class FetchLicBillRequest(
    val userid: String,
    val requesttype: String,
    val billid: String,
    val paymentmode: String,
    val email: String,
    val dob: String,
)
