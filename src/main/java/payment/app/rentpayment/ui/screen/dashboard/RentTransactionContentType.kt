package payment.app.rentpayment.ui.screen.dashboard

import payment.app.rentpayment.model.response.authverification.RentTransactionModel

// All transaction rows share the same (null) content type.
class RentTransactionContentType(
    private val items: List<RentTransactionModel>,
) : (Int) -> Any? {
    /**
     * Indexing the list still throws for an out-of-range index, even though the result is
     * discarded.
     */
    override fun invoke(index: Int): Any? {
        items[index]
        // Returning null gives all rows one shared content type, so any row's composition can be
        // reused for another.
        return null
    }
}
