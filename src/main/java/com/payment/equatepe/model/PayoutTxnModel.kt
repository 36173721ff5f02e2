/*
 * A payout's result: payment id, status, RRN and remark, all nullable.
 */
package com.payment.equatepe.model

data class PayoutTxnModel(
    val payid: String? = null,
    val txnStatus: String? = null,
    val rrn: String? = null,
    val remark: String? = null
)
