/*
 * Body of the rate list POST, Serializable, with every field defaulting to empty. validate passes
 * each given state's text to isValidField and stops at the first failure; with no states it
 * returns true.
 */
package payment.app.courier.model.request.ratelist

import java.io.Serializable
import payment.app.common.cutils.compose.validation.BasicValidationState
import payment.app.common.cutils.compose.validation.isValidField

data class GetRateListRequest(
    val pincode: String = "",
    val orderDate: String = "",
    val ppincode: String = "",
    val pcs: String = "",
    val actualWeight: String = "",
) : Serializable {
    /** True when every field is filled. */
    fun validate(vararg states: BasicValidationState): Boolean = states.all { it.text.isValidField("Please fill all the details") }
}
