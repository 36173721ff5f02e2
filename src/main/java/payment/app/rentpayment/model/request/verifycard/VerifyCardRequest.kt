/*
 * Body of verifyCard: a customer's card accountNo and expireDate.
 */
package payment.app.rentpayment.model.request.verifycard

data class VerifyCardRequest(val userId: String, val accountNo: String, val expireDate: String, val customerId: String)
