/*
 * A bank's id and name, either null when the answer leaves it out.
 */
package com.payment.equatepe.ui.ccsettlement.model

data class CCBankModel(val bankid: String? = null, val bankname: String? = null)
