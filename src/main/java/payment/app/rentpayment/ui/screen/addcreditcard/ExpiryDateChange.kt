/*
 * Writes the expiry-date text unchanged, without trimming, into the shared AddCreditCardModel's
 * expiry-date state text.
 */
package payment.app.rentpayment.ui.screen.addcreditcard

import payment.app.rentpayment.model.local.AddCreditCardModel

internal class ExpiryDateChange(private val creditCardModel: AddCreditCardModel):(String) -> Unit{
    override fun invoke(text: String) {
        creditCardModel.expiryDateState.value.text = text
    }

}
