/*
 * Checks that a field is non-empty and records the outcome in the shared BaseValidationState error
 * message; also provides a saver seeded with a default BasicValidationState.
 */
package payment.app.common.cutils.compose.validation

import androidx.compose.runtime.saveable.Saver

fun String.isValidField(errMsg: String): Boolean {
    return if (this.isEmpty()) {
        BaseValidationState.setErrorMessage(errMsg)
        false
    } else {
        // Clears the shared message so an earlier error does not persist after valid input.
        BaseValidationState.setErrorMessage("")
        true
    }
}

/**
 * Saver for keeping the field state in rememberSaveable
 *
 * **/
fun baseStateSaver(): Saver<BaseValidationState, Any> =
    textFieldStateSaver(BasicValidationState())
