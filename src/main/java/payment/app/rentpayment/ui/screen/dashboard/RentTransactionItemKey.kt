/*
 * Turns a key function that takes an index and a transaction into a key lookup by index alone,
 * fetching the item at that index.
 */
package payment.app.rentpayment.ui.screen.dashboard

import payment.app.rentpayment.model.response.authverification.RentTransactionModel

class RentTransactionItemKey(
    private val key: (Int, RentTransactionModel) -> Any,
    private val items: List<RentTransactionModel>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }
}
