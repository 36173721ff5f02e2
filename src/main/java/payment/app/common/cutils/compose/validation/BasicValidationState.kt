/*
 * Validation state whose message mapper returns errorMsg only while showError is true, otherwise
 * an empty string.
 */
package payment.app.common.cutils.compose.validation

data class BasicValidationState(
    private val errorMsg: String = "",
    private val showError: Boolean = true
) : BaseValidationState(
    ErrorMessageMapper = { if (showError) errorMsg else "" },
    showError = showError
)
