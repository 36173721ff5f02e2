package com.payment.equatepe.util.extension

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

fun EditText.getValue(): String = text.toString().trim()

fun EditText.getString(): String = text.toString()

fun EditText.getLength(): Int = text.length

/** Opens [cls] with [data] as the "DATA" extra. */
fun openActivity(activity: Activity, cls: Class<*>, data: String? = null) {
    activity.startActivity(Intent(activity, cls).putExtra("DATA", data))
}

fun Activity.hideSoftKeyboard() {
    val view = currentFocus ?: return
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
}

/** A click listener that ignores taps within a second of the last one. */
fun View.setSafeOnClickListener(onSafeClick: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (lastClick.let { last -> last == null || now - last >= 1000 }) {
            lastClick = now
            onSafeClick(it)
        }
    }
}
