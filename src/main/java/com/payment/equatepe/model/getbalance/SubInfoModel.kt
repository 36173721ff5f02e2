package com.payment.equatepe.model.getbalance

/** One point of the subscription plan's details; the field names are the server's. */
data class SubInfoModel(val titie: String? = null, val descs: String? = null)
