/*
 * Adapts an index-and-item key function to index-only form by first fetching the item from items.
 */
package payment.app.rentpayment.ui.screen.bank

import payment.app.rentpayment.model.response.authverification.BankDataModel

class BankItemKeyMapper(
    private val key: ((index: Int, item: BankDataModel) -> Any),
    private val items: List<BankDataModel>
) : (Int) -> Any {

    override fun invoke(index: Int): Any = key.invoke(index, items[index])
}
