package payment.app.rentpayment.ui.screen.dashboard

import payment.app.rentpayment.model.response.authverification.RentTransactionModel

// Uses the transaction id as the stable list key.
internal object RentTransactionKey : (Int, RentTransactionModel) -> Any {
    /**
     * Ids must be unique within a list. Compose rejects duplicate keys in lazy lists.
     */
    override fun invoke(index: Int, item: RentTransactionModel): Any {
        return item.id
    }
}
