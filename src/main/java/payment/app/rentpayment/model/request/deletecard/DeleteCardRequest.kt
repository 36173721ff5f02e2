/*
 * Body of deleteCard: which card, of which customer, for which user.
 */
package payment.app.rentpayment.model.request.deletecard

data class DeleteCardRequest(val userId: String, val customerId: String, val cardId: String)
