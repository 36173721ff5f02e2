package com.payment.equatepe.model

/** A rent-payment transaction of the report. */
data class RentPaymentTxnModel(
    val mobile: String?, val number: String, val txnId: String?, val refNo: String?, val balance: Double?,
    val amount: Double, val charge: Double, val transType: String?, val status: String, val createdAt: String?,
    val remark: String?, val product: String?, val option1: String?, val payId: String?
)
