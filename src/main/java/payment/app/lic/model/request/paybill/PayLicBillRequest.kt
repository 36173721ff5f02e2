/*
 * Body of the LIC pay POST: the fetch fields plus amount and reqid.
 */
package payment.app.lic.model.request.paybill

data class PayLicBillRequest(
    val userid: String,
    val requesttype: String,
    val billid: String,
    val paymentmode: String,
    val email: String,
    val dob: String,
    val amount: String,
    val reqid: String,
)
