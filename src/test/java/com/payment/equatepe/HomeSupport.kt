package com.payment.equatepe

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.payment.equatepe.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Home for a signed-in user, once its balance and service sections have arrived. */
fun ServerTest.openHome(mobile: String = "9876543210", password: String = "Secret@123"): ActivityController<MainActivity> {
    signIn(mobile, password)
    val home = Robolectric.buildActivity(MainActivity::class.java).setup()
    waitFor { home.get().text("Electricity") != null && home.get().text("Credit Cards") != null && home.get().text("Track Order") != null }
    return home
}

/** Lays the whole tree out (tall), so every RecyclerView row exists. */
fun View.layoutAll() {
    val w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
    measure(w, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

fun View.findText(text: String): TextView? {
    if (this is TextView && this.text.toString() == text && isShown) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

fun Activity.text(text: String): TextView? = window.decorView.run { layoutAll(); findText(text) }

/** Taps the row (item root) showing [text]. */
fun Activity.tapItem(text: String) = (text(text)!!.parent as View).performClick()

fun Activity.next() = shadowOf(this).nextStartedActivity
