/*
 * Transfer answer, read unwrapped and Serializable; txnid, rrn, amount and benename may be null.
 */
package payment.app.moneytransfer.model.response.xdmt.transaction

import java.io.Serializable

data class TransactionResponse(
    val statuscode: String, val message: String, val txnid: String?, val rrn: String?, val amount: String?, val benename: String?,
) : Serializable
