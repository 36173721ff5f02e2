/*
 * A biller's fetched bill: number, customer, dates, amount as text, and bill and reference ids,
 * all nullable.
 */
package com.payment.equatepe.model

data class BBPSFetchedBill(
    val billerId: String? = null,
    val billNumber: String? = null,
    val customerName: String? = null,
    val billDate: String? = null,
    val billPeriod: String? = null,
    val dueDate: String? = null,
    val amount: String? = null,
    val billId: String? = null,
    val refId: String? = null
)
