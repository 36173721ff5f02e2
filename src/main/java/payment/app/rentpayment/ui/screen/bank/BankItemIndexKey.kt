/*
 * Keys each bank row by its list position, ignoring the item's own data.
 */
package payment.app.rentpayment.ui.screen.bank

import payment.app.rentpayment.model.response.authverification.BankDataModel

object BankItemIndexKey : (Int, BankDataModel) -> Int {
    override fun invoke(index: Int, item: BankDataModel): Int {
        return index
    }
}
