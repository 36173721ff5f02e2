/*
 * Body of allTransaction; page is 1 unless another page is given.
 */
package payment.app.rentpayment.model.request.transaction

data class TransactionRequest(val userId: String, val page: Int = 1)
