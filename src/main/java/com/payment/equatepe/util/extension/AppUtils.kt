package com.payment.equatepe.util.extension

import android.content.Context
import android.provider.Settings
import com.android.volley.VolleyError
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.util.AppManager
import org.json.JSONObject
import java.io.File
import java.text.DecimalFormat
import java.util.UUID

fun checkForInternet(context: Context): Boolean = AppManager.isOnline(context)

/**
 * The text "null", in any letter case, also counts as blank.
 */
fun isBlank(value: String?): Boolean = value == null || value.isBlank() || value.equals("null", true)

/**
 * Same rule as isBlank(value). The JvmName keeps the two from clashing, since both compile to the
 * same JVM signature.
 */
@JvmName("isBlankExt")
fun String?.isBlank(): Boolean = this == null || all { it.isWhitespace() } || equals("null", true)

/** "status", else "statuscode", else "statusCode"; "" when none is there. */
fun JSONObject.getStatus(): String = when {
    has("status") -> getString("status")
    has("statuscode") -> getString("statuscode")
    else -> optString("statusCode")
}

/** The statuses the servers answer for a request that went through. */
fun isSuccessfulRequest(status: String?): Boolean =
    listOf("success", "TXN", "RNF", "OTP").any { it.equals(status, true) }

fun String.checkStatus(): Boolean = isSuccessfulRequest(this)

/** The value under [key] as text; "" when absent. */
fun JSONObject.getStringVal(key: String): String = optString(key)

fun JSONObject.getMessage(): String = if (has("message")) getString("message") else optString("msg")

/** The HTTP status and the server's message, or a plain message when there is no answer. */
fun getErrorString(error: VolleyError): BaseModel {
    // No networkResponse means no answer ever came back, e.g. no network or a timeout.
    val response = error.networkResponse ?: return BaseModel("CUSTOM", "Unable to reach the server, please try again")
    val message = try {
        // A body that is not JSON gives "", which leads to the fallback below.
        JSONObject(String(response.data)).getMessage()
    } catch (e: Exception) {
        ""
    }
    // E.g. a 500 with no message gives ("500", "Something went wrong (500)").
    return BaseModel("${response.statusCode}", message.ifBlank { "Something went wrong (${response.statusCode})" })
}

/**
 * E.g. 1023 gives "1023 B", 1536 gives "1.5 KB", and 1572864 gives "1.5 MB".
 */
fun getFileSize(size: Long): String = when {
    size < 1024 -> "$size B"
    size < 1024 * 1024 -> DecimalFormat("#.##").format(size / 1024.0) + " KB"
    else -> DecimalFormat("#.##").format(size / (1024.0 * 1024)) + " MB"
}

fun getBytes(file: File): ByteArray = file.readBytes()

fun getDeviceId(context: Context): String =
    Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

fun getReference(): String = UUID.randomUUID().toString()
