/*
 * Maps every bank list index to a null content type, so all rows share one type.
 */
package payment.app.rentpayment.ui.screen.bank

import payment.app.rentpayment.model.response.authverification.BankDataModel

class BankItemContentTypeMapper(
    private val items: List<BankDataModel>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
