/*
 * Stores the entered CVV, trimmed of surrounding whitespace, into the shared model's cvv state
 * text.
 */
package payment.app.rentpayment.ui.screen.addcreditcard

import payment.app.rentpayment.model.local.AddCreditCardModel

internal class CvvChange(private val creditCardModel: AddCreditCardModel):(String) -> Unit{
    override fun invoke(text: String) {
        creditCardModel.cvvState.value.text = text.trim()
    }

}
