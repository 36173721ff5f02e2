/*
 * Saves and reads strings, ints, string sets and booleans in one private SharedPreferences file
 * named by PREFS_NAME. Each accessor reopens that file from the Context it is given and keeps it
 * in the shared field, so the object needs no init call and any Context of the app works. Writes
 * go through commit, which saves before returning. Reads fall back to a fixed default for a
 * missing key: an empty string, null, false or 0.
 */
package payment.app.rentpayment.sharepref

import android.content.Context
import android.content.SharedPreferences

object RentPaySharePref {
    /**
     * Every accessor assigns this before reading it, so it is never read uninitialized.
     */
    private lateinit var sharedPreferences: SharedPreferences
    private const val PREFS_NAME = "rentsharepref"
    const val CUSTOMER_ID = "customerId"
    const val MOBILE_NO = "mobile_no"
    const val PANCARD = "pancard"
    fun setValue(context: Context, key: String, value: String) {
        sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putString(key, value)
        editor.commit()
    }

    fun setIntValue(context: Context, key: String, value: Int) {
        sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putInt(key, value)
        editor.commit()
    }


    fun getValue(context: Context, key: String): String {
        sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getString(key, "") ?: ""
    }

    fun setValue(context: Context, key: String, values: Set<String>) {
        sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putStringSet(key, values)
        editor.commit()
    }


    /**
     * The third argument picks this overload over the String getValue; a missing key gives null.
     */
    fun getValue(context: Context, key: String, temp: String): Set<String>? {
        sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getStringSet(key, null)
    }

    fun setValue(context: Context, key: String, value: Boolean) {
        sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.commit()
    }


    fun getValue(context: Context, key: String, x: Boolean): Boolean {
        sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getBoolean(key, false)
    }

    fun getIntValue(context: Context, key: String): Int {
        sharedPreferences=context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        return sharedPreferences.getInt(key, 0)
    }


    /**
     * Removes every key in this file in one commit, leaving other preference files alone.
     */
    fun clearAllPreferences(context: Context) {
        val editor = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
        editor.clear()
        editor.commit()
    }
}
