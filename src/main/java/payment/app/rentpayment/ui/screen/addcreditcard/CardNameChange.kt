/*
 * Writes the given text, untrimmed, into the card-name state's text of the shared
 * AddCreditCardModel.
 */
package payment.app.rentpayment.ui.screen.addcreditcard

import payment.app.rentpayment.model.local.AddCreditCardModel

internal class CardNameChange(private val creditCardModel: AddCreditCardModel):(String) -> Unit{
    override fun invoke(text: String) {
        creditCardModel.cardNameState.value.text = text
    }

}
