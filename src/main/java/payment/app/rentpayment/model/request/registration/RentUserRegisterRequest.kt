/*
 * Body of rentUserRegister: the customer's id, name, mobile, email, Aadhaar and PAN numbers, plus
 * requestTye.
 */
package payment.app.rentpayment.model.request.registration

data class RentUserRegisterRequest(
    val customerId: String,
    val customerName: String,
    val customerMobile: String,
    val customerEmailid: String,
    val customerAddharnumber: String,
    val customerPannumber: String,
    val requestTye: String,
)
