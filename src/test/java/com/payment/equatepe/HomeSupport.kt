/*
 * Shared test helpers sign in and open Home, lay out whole view trees so off-screen rows exist,
 * find shown views by exact text, and tap item rows. They also consume started intents and fill a
 * beneficiary form end to end. Text lookups lay the tree out first, so each call sees views
 * created from the latest data.
 */
package com.payment.equatepe

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payment.equatepe.ui.MainActivity
import com.payment.equatepe.ui.ccsettlement.ActivityCCBenList
import com.payment.equatepe.ui.ccsettlement.CCBankList
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Home for a signed-in user, once its balance and service sections have arrived. */
fun ServerTest.openHome(mobile: String = "9876543210", password: String = "Secret@123"): ActivityController<MainActivity> {
    // Waits for labels from the services, affiliate and quick-link sections so all three have
    // arrived before the test goes on.
    signIn(mobile, password)
    val home = Robolectric.buildActivity(MainActivity::class.java).setup()
    waitFor { home.get().text("Electricity") != null && home.get().text("Credit Cards") != null && home.get().text("Track Order") != null }
    return home
}

/** Lays the whole tree out (tall), so every RecyclerView row exists. */
fun View.layoutAll() {
    // Width is fixed at 1080 px and height may grow up to 20000, so lists get room to bind their
    // rows.
    val w = View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY)
    measure(w, View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    layout(0, 0, 1080, measuredHeight)
}

fun View.findText(text: String): TextView? {
    // Searches depth first and returns the first match in child order. The whole text must match,
    // and hidden views are skipped through isShown.
    if (this is TextView && this.text.toString() == text && isShown) return this
    if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).findText(text)?.let { return it }
    return null
}

fun Activity.text(text: String): TextView? = window.decorView.run { layoutAll(); findText(text) }

/** Taps the row (item root) showing [text]. */
fun Activity.tapItem(text: String) = (text(text)!!.parent as View).performClick()

/**
 * Consumes the intent, so a second call returns the next one started, or null.
 */
fun Activity.next() = shadowOf(this).nextStartedActivity

/** Fills [ben]'s beneficiary form as a user does (the bank picked in CCBankList by [search]), verifies the account, then adds it. */
fun addBeneficiary(ben: ActivityCCBenList, first: String, last: String, search: String, bank: String, ifsc: String, account: String) {
    fun type(id: Int, value: String) = ben.findViewById<EditText>(id).setText(value)
    type(R.id.etMobile, "9811111111")
    type(R.id.etFName, first)
    type(R.id.etLName, last)
    ben.findViewById<View>(R.id.etBank).performClick()
    // The picker intent is only peeked and then built into CCBankList here, since Robolectric
    // records started activities without launching them.
    val pick = shadowOf(ben).peekNextStartedActivity()
    val banks = Robolectric.buildActivity(CCBankList::class.java, pick).setup().get()
    waitFor { banks.findViewById<RecyclerView>(R.id.bankRecycler).adapter != null }
    banks.findViewById<EditText>(R.id.searchBank).setText(search)
    // The list is measured and laid out by hand so its first row exists to click, and the search
    // must leave exactly one bank.
    val list = banks.findViewById<RecyclerView>(R.id.bankRecycler).apply { measure(0, 0); layout(0, 0, 1080, 4000) }
    assertEquals(1, list.adapter!!.itemCount)
    list.getChildAt(0).performClick()
    // The picker's result goes back to the form through receiveResult.
    shadowOf(ben).receiveResult(pick, shadowOf(banks).resultCode, shadowOf(banks).resultIntent)
    assertEquals(bank, ben.findViewById<EditText>(R.id.etBank).text.toString())
    type(R.id.etIfscCode, ifsc)
    type(R.id.etAccountNumber, account)
    ben.findViewById<View>(R.id.tvVerify).performClick()
    waitFor { ben.findViewById<View>(R.id.secVerification).visibility == View.VISIBLE }
    assertEquals("$first $last", ben.findViewById<TextView>(R.id.tvRealName).text.toString())
    ben.findViewById<View>(R.id.btnContinue).performClick()
}
