package com.payment.equatepe.model

/** The session the server opens for one AEPS transaction, handed to the AEPS SDK. */
data class AepsInitiate(val mobileNo: String? = null, val appId: String? = null, val appSecret: String? = null, val clientRefId: String? = null)

/** The session the server opens for one micro-ATM transaction, handed to the mATM SDK. */
data class MatmInitModel(
    val clientRefId: String? = null, val merchantCode: String? = null, val mobileNo: String? = null,
    val appId: String? = null, val appSecret: String? = null
)
