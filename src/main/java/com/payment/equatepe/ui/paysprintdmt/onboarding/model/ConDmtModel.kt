package com.payment.equatepe.ui.paysprintdmt.onboarding.model

/** The DMT credentials answer; pId and apiKey come Base64-encoded. */
data class ConDmtModel(val data: ConDmtData)

/**
 * pId and apiKey need String.decode() before use.
 */
data class ConDmtData(val pId: String?, val apiKey: String?, val merchantCode: String?)

data class ConDmtOnboardModel(val message: String?)
