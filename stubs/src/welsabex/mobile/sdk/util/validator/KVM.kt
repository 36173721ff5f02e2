// Stand-in for the AEPS vendor SDK (welsabex.mobile.sdk): its form field validator.
package welsabex.mobile.sdk.util.validator

import android.app.Activity
import android.util.Patterns
import android.widget.EditText
import android.widget.Toast

/** A field to check: not empty, [len] characters when given, and the [type] rule (pancard, aadhaar, email). */
class KVM(val et: EditText, val label: String, val len: Int = 0, val type: String? = null) {
    constructor(et: EditText, label: String, type: String?) : this(et, label, 0, type)

    private fun error(): String? {
        val v = et.text.toString().trim()
        val ok = when (type) {
            "pancard" -> Regex("[A-Z]{5}[0-9]{4}[A-Z]").matches(v)
            "aadhaar" -> Regex("[0-9]{12}").matches(v)
            "email" -> Patterns.EMAIL_ADDRESS.matcher(v).matches()
            else -> true
        }
        return if (v.isEmpty()) "Please enter $label" else if ((len > 0 && v.length != len) || !ok) "Please enter valid $label" else null
    }

    companion object {
        /** True when every field passes; else the first failure is toasted and its field focused. */
        @JvmStatic
        fun isValidUtil(list: List<KVM>, activity: Activity): Boolean {
            val bad = list.firstOrNull { it.error() != null } ?: return true
            Toast.makeText(activity, bad.error(), Toast.LENGTH_SHORT).show()
            bad.et.requestFocus()
            return false
        }
    }
}
