/*
 * Fills a lazy row with one HorizontalCreditCard for each entry in the response state's card list,
 * and routes each card's remove and verify clicks to the view model.
 */
package payment.app.rentpayment.ui.screen.dashboard

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import payment.app.rentpayment.model.response.authverification.AuthVerificationResponse
import payment.app.rentpayment.ui.component.HorizontalCreditCard
import payment.app.rentpayment.viewmodel.RentPayViewModel

internal class CreditCardsRow(
    private val rentPayResponseState: MutableState<AuthVerificationResponse>,
    private val rentPayViewModel: RentPayViewModel,
) : Function1<LazyListScope, Unit> {

    override fun invoke(lazyRow: LazyListScope) {
        val carddata = rentPayResponseState.value.carddata
        // No key is passed, so items are tracked by position, and IndexedItemType gives each item
        // a null content type; each item gets its own new action objects.
        lazyRow.items(carddata.size, null, IndexedItemType(carddata)) { index ->
            val card = carddata[index]
            HorizontalCreditCard(
                card,
                onRemoveClick = DeleteCardAction(rentPayViewModel),
                onVerifyClick = VerifyCardAction(rentPayViewModel),
            )
        }
    }
}
