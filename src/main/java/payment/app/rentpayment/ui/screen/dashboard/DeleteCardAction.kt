/*
 * Builds a delete request from the stored base user id and the card's customer and card ids, then
 * passes it to the view model's deleteCard.
 */
package payment.app.rentpayment.ui.screen.dashboard

import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.model.request.deletecard.DeleteCardRequest
import payment.app.rentpayment.model.response.authverification.CardDataModel
import payment.app.rentpayment.viewmodel.RentPayViewModel

internal class DeleteCardAction(
    private val rentPayViewModel: RentPayViewModel,
) : Function1<CardDataModel, Unit> {

    override fun invoke(data: CardDataModel) {
        // The ids are turned into strings, in the order the request takes them.
        val request = DeleteCardRequest(
            BaseSharePref.getBaseUserId(),
            data.customerId.toString(),
            data.cardId.toString(),
        )
        rentPayViewModel.deleteCard(request)
    }
}
