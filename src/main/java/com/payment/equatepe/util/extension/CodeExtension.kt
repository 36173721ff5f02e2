package com.payment.equatepe.util.extension

import android.app.Activity
import android.widget.EditText
import android.util.Base64
import android.widget.Toast
import com.google.gson.Gson
import com.payment.equatepe.app.AppController
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.network.NCallExternal
import org.json.JSONObject
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

fun printException(e: Exception, str: String) = payment.app.common.cutils.extension.printException(e, str)

fun getExtensionJava(file: File): String = file.extension

val gSon: Gson = Gson()
/**
 * Both properties would get the getter getGSon; the JvmName gives the alias its own.
 */
@get:JvmName("getGSonAlias") val GSon: Gson get() = gSon

/** Validators that tell the user what is wrong: field [et] named [label], of [type] ("mobile") when it has one. */
class VM(val et: EditText, val label: String, val type: String? = null) {
    companion object {
        /** False at the first field that is empty or not a valid mobile number, with its message. */
        fun isValidUtil(list: List<VM>, activity: Activity): Boolean = list.all {
            // all stops at the first failure, so one tap shows one message. A bad mobile number
            // shows the message from isValidMobileNumber.
            if (it.et.getValue().isEmpty()) false.also { _ -> activity.toast("Please enter ${it.label}") }
            else it.type != "mobile" || isValidMobileNumber(it.et.getValue())
        }

        fun isValidMobileNumber(mobile: String): Boolean {
            // Ten digits starting with 6 to 9: 9876543210 passes, 5876543210 fails.
            val valid = Regex("[6-9][0-9]{9}").matches(mobile)
            // Uses the application context, because this is called without an activity.
            if (!valid) Toast.makeText(AppController.getInstance(), "Please enter valid mobile number", Toast.LENGTH_SHORT).show()
            return valid
        }
    }
}

/**
 * SimpleDateFormat keeps mutable state, so this shared instance must be used from one thread.
 */
val SHOWING_DATE_FORMAT4 = SimpleDateFormat("dd MMM, yyyy | hh:mm aa", Locale.ENGLISH)

/** The text with its first letter in capitals. */
fun String.capFirstLetter(): String = replaceFirstChar { it.uppercase() }
/** The value under [key] as a string; "NA" when absent or null. */
fun JSONObject.getStringValNA(key: String): String = if (isNull(key)) "NA" else getString(key)

fun String?.equalIgnore(other: String): Boolean = this.equals(other, true)

fun toJson(any: Any?): String = gSon.toJson(any)

/** Receipt rows as one string, for the "response" extra of TransactionReceipt. */
fun List<BaseModel>.toArrayString(): String = gSon.toJson(this)

/**
 * Any Exception is printed and swallowed; the caller never sees it.
 */
fun tryCatchBlock(block: () -> Unit) {
    try {
        block()
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/** Drops the session the requests carry. */
fun clearNetworkToken() {
    NCallExternal.TOKEN = ""
    NCallExternal.USER_ID = ""
    AppPref.clearToken()
}
/**
 * The extension equalIgnore has the same JVM signature; the JvmName keeps the two apart.
 */
@JvmName("equalIgnoreOf")
fun equalIgnore(value: String?, other: String): Boolean = value.equalIgnore(other)

/** True for the statuses the servers answer for a request that went through. */
fun checkStatus(status: String): Boolean = isSuccessfulRequest(status)

/** Values the server sends Base64-encoded (a data encoding of the protocol). */
fun String.decode(): String = String(Base64.decode(this, Base64.DEFAULT))

/** The label a transaction type is shown under. */
fun getTypeLabel(type: String?): String = if (isBlank(type)) "NA" else type!!.capFirstLetter()
