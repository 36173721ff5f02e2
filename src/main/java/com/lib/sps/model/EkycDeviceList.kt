package com.lib.sps.model

/** A fingerprint device offered in the eKYC device drop-down. */
data class EkycDeviceList(val deviceName: String?)
