/*
 * A bill payment's result: status, transaction id and description, each nullable.
 */
package com.payment.equatepe.model

data class BBPSTxnModel(val txnStatus: String? = null, val txnid: String? = null, val description: String? = null)
