package com.payment.equatepe.model

/** A quick link: title, icon file under the list's base URL, and the page it opens. */
data class ExtraService(val title: String? = null, val image: String? = null, val redirectUrl: String? = null)
