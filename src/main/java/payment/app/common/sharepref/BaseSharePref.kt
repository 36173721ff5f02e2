package payment.app.common.sharepref

import android.content.Context
import com.payment.equatepe.app.AppController

/** The preferences the feature modules share with the main app, which writes the session into them. */
object BaseSharePref {
    private const val NAME = "base_share_pref"

    fun setValue(context: Context, key: String, value: Any?) {
        // Every value is stored as its toString(); a null value removes the key.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value?.toString()).apply()
    }

    fun getValue(context: Context, key: String): String =
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, "") ?: ""

    fun getBaseUserId(): String = getValue(AppController.getInstance(), "user_id")

    @get:JvmName("getBaseUserIdValue") val BaseUserId: String get() = getBaseUserId()
}
