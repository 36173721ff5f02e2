package com.lib.sps

/**
 * Data class to hold biometric action data
 *
 * @property action Action type
 * @property packageName Package name
 * @property pidOptXML PID options XML string
 * @property isError Error flag
 * @property errorMessage Error message if any
 */
class BiometricActionData(
    var action: String,
    var packageName: String,
    var pidOptXML: String,
    var isError: Boolean,
    var errorMessage: String
)
