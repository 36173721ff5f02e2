/*
 * A second card callback that ignores the given CardDataModel and returns Unit.
 */
package payment.app.rentpayment.ui.screen.dashboard

import payment.app.rentpayment.model.response.authverification.CardDataModel

internal object CardDataNoOpSecond : Function1<CardDataModel, Unit> {
    override fun invoke(card: CardDataModel) { /* noop */ }
}
