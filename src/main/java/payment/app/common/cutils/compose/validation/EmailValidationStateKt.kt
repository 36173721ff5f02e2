/*
 * Validates an email string in two ordered checks, emptiness first and then format via
 * isValidEmail, writing the matching message to BaseValidationState's shared error before
 * returning. Also provides a saver seeded with an EmailValidationStateState.
 */
package payment.app.common.cutils.compose.validation

import androidx.compose.runtime.saveable.Saver

internal suspend fun String.isEmailValid(): Boolean {
    return when {
        this.isEmpty() -> {
            BaseValidationState.setErrorMessage("Email is empty")
            false
        }

        // Reached only for non-empty input, so an empty string always gets the emptiness message
        // rather than the format one.
        !this.isValidEmail() -> {
            BaseValidationState.setErrorMessage("Incorrect email")
            false
        }

        else -> {
            BaseValidationState.setErrorMessage("")
            true
        }
    }
}

/**
 * Saver for keeping the field state in rememberSaveable
 *
 * **/
fun emailStateSaver(): Saver<BaseValidationState, Any> =
    textFieldStateSaver(EmailValidationStateState())
