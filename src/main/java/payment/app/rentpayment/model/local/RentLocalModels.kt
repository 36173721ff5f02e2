/*
 * Holds form state for the rent-pay screens: each model keeps one Compose state per input field,
 * starting from a BasicValidationState. AddCreditCardContent, for one, remembers an
 * AddCreditCardModel, passes it to its field change handlers and reads each field's value, so
 * writing a state recomposes whatever reads it.
 */
package payment.app.rentpayment.model.local

import androidx.compose.runtime.mutableStateOf
import payment.app.common.cutils.compose.validation.BaseValidationState
import payment.app.common.cutils.compose.validation.BasicValidationState

/** The rent-pay forms: one text state per field. */
class RentAuthModel {
    /**
     * Each state is typed as BaseValidationState, so a field can later hold any other subtype, not
     * only BasicValidationState.
     */
    val mobileState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val nameState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val emailState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val panCardState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val aadhaarState = mutableStateOf<BaseValidationState>(BasicValidationState())
}

class AddBankModel {
    val ifscState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val accountNumberState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val bankState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val accountNameState = mutableStateOf<BaseValidationState>(BasicValidationState())
}

class AddCreditCardModel {
    val cardNumberState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val expiryDateState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val cardNameState = mutableStateOf<BaseValidationState>(BasicValidationState())
    val cvvState = mutableStateOf<BaseValidationState>(BasicValidationState())
}

class UpiModel {
    val upiIdState = mutableStateOf<BaseValidationState>(BasicValidationState())
}
