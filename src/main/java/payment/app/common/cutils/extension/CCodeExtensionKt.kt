/*
 * Both printException overloads forward to manageException, and the one-argument form falls back
 * to the default label.
 */
package payment.app.common.cutils.extension

fun printException(e: Exception) {
    manageException(e)
}

fun printException(e: Exception, str: String) {
    manageException(e, str)
}

private fun manageException(e: Exception, str: String = "Error") {

}
