/*
 * The data of addCreditCard; cardId is empty when it is not set.
 */
package payment.app.rentpayment.model.response.addcard

data class AddCardResponse(val cardId: String = "")
