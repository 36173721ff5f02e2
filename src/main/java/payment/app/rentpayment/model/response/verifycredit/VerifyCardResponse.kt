/*
 * The data of verifyCard: the card id, empty when it is absent.
 */
package payment.app.rentpayment.model.response.verifycredit

data class VerifyCardResponse(val cardId: String = "")
