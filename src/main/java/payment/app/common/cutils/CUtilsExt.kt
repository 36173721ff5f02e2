package payment.app.common.cutils

/** The extension forms of [checkStatus] and [equalIgnore]. */
fun String?.checkStatus(): Boolean = checkStatus(this)

/**
 * A null receiver is allowed and gives false.
 */
fun String?.equalIgnore(second: String): Boolean = equalIgnore(this, second)
