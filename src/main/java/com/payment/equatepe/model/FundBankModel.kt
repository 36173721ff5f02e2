package com.payment.equatepe.model

/** A company bank account a fund request can be paid into. */
data class FundBankModel(val id: String? = null, val name: String? = null, val account: String? = null, val ifsc: String? = null, val branch: String? = null)

/** One of the user's own bank accounts (commission settlement to bank). */
data class UserBank(val id: String? = null, val account: String? = null, val ifsc: String? = null, val bank: String? = null)
