/*
 * Builds a verify request from the stored base user id and the card's account number, expiry date
 * and customer id, then passes it to the view model's verifyCard.
 */
package payment.app.rentpayment.ui.screen.dashboard

import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.request.verifycard.VerifyCardRequest
import payment.app.rentpayment.model.response.authverification.CardDataModel
import payment.app.rentpayment.viewmodel.RentPayViewModel

internal class VerifyCardAction(
    private val rentPayViewModel: RentPayViewModel,
) : Function1<CardDataModel, Unit> {

    override fun invoke(data: CardDataModel) {
        val baseUserId = BaseSharePref.getBaseUserId()
        val customerId = data.customerId.toString()
        val accountNo = data.accountNo.toString()
        val expireDate = data.expireDate.toString()
        // customerId is passed by name; the other three values fill the leading positional
        // parameters in this order.
        val request = VerifyCardRequest(
            baseUserId,
            accountNo,
            expireDate,
            customerId = customerId,
        )
        rentPayViewModel.verifyCard(request)
    }
}
