/*
 * Body of rentAuth: looks up a customer by user id and mobile number.
 */
package payment.app.rentpayment.model.request.authverification

data class AuthVerificationRequest(val userId: String, val mobileNo: String)
