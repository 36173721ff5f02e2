/*
 * Reads and writes strings in one SharedPreferences file private to the app.
 */
package payment.app.moneytransfer.sharepref

import android.content.Context

/** Money transfer's own preferences: the sender chosen last ("xdmt_remitter_name", "xdmt_remitter_mobile"). */
object DmtSharePref {
    private const val NAME = "dmt_share_pref"

    /**
     * apply() saves to disk asynchronously, but reads see the new value at once.
     */
    fun setValue(context: Context, key: String, value: String) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply()
    }

    /**
     * A missing key reads back as an empty string.
     */
    fun getValue(context: Context, key: String): String =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "") ?: ""
}
