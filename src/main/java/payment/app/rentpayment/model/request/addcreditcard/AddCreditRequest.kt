/*
 * Body of addCreditCard: card number, name and expiry, the owner ids, and requestType.
 */
package payment.app.rentpayment.model.request.addcreditcard

data class AddCreditRequest(val userId: String, val cardNumber: String, val cardName: String, val expiryDate: String, val customerId: String, val requestType: String)
