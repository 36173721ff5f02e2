/*
 * Stores the entered card number with surrounding whitespace trimmed into the model's card-number
 * state text.
 */
package payment.app.rentpayment.ui.screen.addcreditcard

import payment.app.rentpayment.model.local.AddCreditCardModel

internal class CardNumberChange(private val creditCardModel: AddCreditCardModel):(String) -> Unit{
    override fun invoke(text: String) {
        creditCardModel.cardNumberState.value.text = text.trim()
    }

}
