package com.payment.equatepe.model

/** The GIBL answer: the page to post to and the data to post. */
data class GiblModel(val data: GiblData)

/**
 * Both fields are nullable and may be missing from the answer.
 */
data class GiblData(val url: String? = null, val ret_data: String? = null)
