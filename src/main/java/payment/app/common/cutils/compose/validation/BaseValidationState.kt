package payment.app.common.cutils.compose.validation

import android.util.Patterns
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.setValue

/** The text of one input field, as Compose state, with the message it shows when it is not valid. */
open class BaseValidationState(
    private val ErrorMessageMapper: () -> String,
    showError: Boolean,
) {
    /**
     * Text starts empty.
     */
    var text: String by mutableStateOf("")

    companion object {
        /** The message of the last check made with isValidField / isEmailValid. */
        var lastError by mutableStateOf("")
            private set

        fun setErrorMessage(message: String) {
            lastError = message
        }
    }
}

/**
 * Only the text is saved; restore writes into the given state instead of making a new one.
 */
fun textFieldStateSaver(state: BaseValidationState): Saver<BaseValidationState, Any> =
    Saver(save = { it.text }, restore = { state.apply { text = it as String } })

class EmailValidationStateState : BaseValidationState({ "Incorrect email" }, true)

/**
 * This uses the platform's email pattern, and the whole string must match.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
