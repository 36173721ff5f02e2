/*
 * Robolectric tests drive the bill-payment biller screen against the stub server with a signed-in
 * user. Opening a category lists its billers, and tapping one opens an input sheet. Continuing
 * fetches the bill into a second sheet, and paying it with a PIN opens the receipt. The private
 * helpers chain these steps, and each waits for the dialog or view the previous step produces
 * before touching it. Balances are checked on the server's stored user, and the database singleton
 * is discarded after each test.
 */
package com.payment.equatepe

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.database.AppDatabase
import com.payment.equatepe.ui.bbps.BbpsProviderList
import com.payment.equatepe.ui.recharge.ActivityEnterNumber
import com.payment.equatepe.ui.reciept.TransactionReceipt
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import stubserver.StubServer
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BbpsTest : ServerTest() {

    /**
     * Runs before every test, so each one starts signed in as the user whose main wallet the
     * assertions expect at 2500.
     */
    @Before
    fun signedIn() = signIn("9876543210", "Secret@123")

    /** The database is a process-wide singleton: each test starts with a new one. */
    @After
    fun dropDatabase() {
        // Reflection reaches the private static field. Closing the instance releases it, and
        // setting the field to null leaves the next test without the cached database or its stored
        // billers.
        AppDatabase::class.java.getDeclaredField("appDatabase").apply {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
    }

    /**
     * Builds the provider list and runs it through setup, passing the category as the DATA extra.
     */
    private fun open(category: String) = Robolectric.buildActivity(
        BbpsProviderList::class.java,
        Intent(ApplicationProvider.getApplicationContext(), BbpsProviderList::class.java).putExtra("DATA", category)
    ).setup().get()

    /**
     * Returns only the row views the RecyclerView has already created, not every adapter item, so
     * callers wait for rows first.
     */
    private fun RecyclerView.rows(): List<View> = (0 until childCount).map { getChildAt(it) }

    private fun BbpsProviderList.billers(): List<String> =
        findViewById<RecyclerView>(R.id.bankRecycler).rows().map { it.findViewById<TextView>(R.id.bankName).text.toString() }

    /** Opens the category, taps the biller, fills its fields (text, or a dropdown pick by index) and the mobile, and continues. */
    private fun fetch(biller: String, vararg values: Any, category: String = "electricity", screen: BbpsProviderList = open(category)): BbpsProviderList {
        // The screen argument defaults to a fresh list for the category, so callers pass one only
        // when they reached the screen another way.
        waitFor { screen.billers().isNotEmpty() }
        // first throws NoSuchElementException if no row shows exactly that biller name.
        screen.findViewById<RecyclerView>(R.id.bankRecycler).rows().first { it.findViewById<TextView>(R.id.bankName).text == biller }.performClick()
        // The null checks cover the time before any dialog or input list exists; the sheet counts
        // as ready once rvInput has a row.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.rvInput)?.childCount.let { it != null && it > 0 } }
        val sheet = ShadowDialog.getLatestDialog()
        // zip pairs rows with values in order and stops at the shorter, so extra fields stay
        // blank. An Int picks that dropdown position by calling the listener directly with a null
        // parent, so 1 picks the second entry. Any other value is typed as text.
        sheet.findViewById<RecyclerView>(R.id.rvInput).rows().zip(values).forEach { (row, value) ->
            if (value is Int) row.findViewById<AutoCompleteTextView>(R.id.actvDropdown).run { onItemClickListener.onItemClick(null, this, value, 0) }
            else row.findViewById<EditText>(R.id.etInput).setText(value.toString())
        }
        sheet.findViewById<EditText>(R.id.etInputMobile).setText("9876543210")
        // Continuing returns at once, so the fetched bill is awaited by the caller.
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        return screen
    }

    private fun billSheet(): Dialog {
        // The fetched bill sheet is recognised by containing tvCustomer.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.tvCustomer) != null }
        return ShadowDialog.getLatestDialog()
    }

    /** Pays the fetched bill with the user's PIN: the receipt the screen opens. */
    private fun payWithPin(screen: BbpsProviderList): Intent {
        val sheet = billSheet()
        sheet.findViewById<EditText>(R.id.etPin).setText("1234")
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        // peek leaves the intent queued, so later checks in the test can still read it.
        waitFor { shadowOf(screen).peekNextStartedActivity() != null }
        return shadowOf(screen).peekNextStartedActivity().also { assertEquals(TransactionReceipt::class.java.name, it.component!!.className) }
    }

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun toastAfterCall(): String {
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Reads the balance from the server's stored user, where the debit lands.
     */
    private fun mainWallet() = server.user("9876543210").getAsJsonObject("wallets").get("mainWallet").asDouble

    @Test
    fun categoryListsTheServersBillersAndSearchNarrowsThem() {
        val screen = open("electricity")
        waitFor { screen.billers().size == 3 }
        assertEquals("Electricity", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        assertEquals("Jaipur Vidyut Vitran Nigam", screen.billers()[0])
        // The uppercase query BIHAR still leaves Bihar Power Distribution, so the filter ignores
        // case and narrows three billers to one.
        screen.findViewById<EditText>(R.id.searchBank).setText("BIHAR")
        waitFor { screen.billers().size == 1 }
        assertEquals(listOf("Bihar Power Distribution"), screen.billers())
    }

    @Test
    fun secondOpenOfACategoryComesFromTheDatabase() {
        val first = open("water")
        waitFor { first.billers().size == 1 }
        // Clearing the token leaves the second open without credentials. Its row count is read
        // right after setup with no waiting, and no toast appears, which points to the rows the
        // first open stored under water.
        AppPref.clearToken()
        val second = open("water")
        assertEquals(1, second.findViewById<RecyclerView>(R.id.bankRecycler).adapter!!.itemCount)
        assertEquals(1, AppDatabase.getInstance(second).bbpsProviderDao.countRecordsByType("water"))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun billersFieldsWithDropdownFetchTheBill() {
        // The first field gets the typed consumer number and the second, a dropdown, gets position
        // 1.
        fetch("Bihar Power Distribution", "101234567", 1)
        val sheet = billSheet()
        assertEquals("Sunita Devi", sheet.text(R.id.tvCustomer))
        assertEquals("SB2505-4410", sheet.text(R.id.tvBillNo))
        assertEquals("1260.00", sheet.findViewById<EditText>(R.id.etAmount).text.toString())
    }

    @Test
    fun payingWithThePinDebitsTheWalletAndOpensTheReceipt() {
        val screen = fetch("Jaipur Vidyut Vitran Nigam", "210012345678")
        val receipt = payWithPin(screen)
        assertEquals("SUCCESS", receipt.getStringExtra("status"))
        assertEquals("845.50", receipt.getStringExtra("amount"))
        assertTrue(receipt.getStringExtra("txnId")!!.startsWith("BBPS"))
        val rows = JSONArray(receipt.getStringExtra("response"))
        assertEquals("JV2505-0931", rows.getJSONObject(3).getString("message"))
        // Paying 845.50 from 2500 leaves 1654.5 in the server's main wallet, compared within
        // 0.001.
        assertEquals(2500.0 - 845.5, mainWallet(), 0.001)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun mobileRechargeNumberFetchesTheOperatorsBillAndPaysIt() {
        val main = openHome().get()
        main.tapItem("Mobile")
        val number = Robolectric.buildActivity(ActivityEnterNumber::class.java, main.next()).setup().get()
        number.findViewById<EditText>(R.id.etNumber).setText("9988776655")
        number.findViewById<View>(R.id.btnContinue).performClick()
        // The biller screen is built from the intent ActivityEnterNumber started rather than from
        // open. fetch gets it with no field values, so only the mobile is filled.
        val screen = Robolectric.buildActivity(BbpsProviderList::class.java, shadowOf(number).nextStartedActivity).setup().get()
        assertEquals("Mobile", screen.findViewById<TextView>(R.id.tvTitle).text.toString())
        val receipt = payWithPin(fetch("Airtel Postpaid", screen = screen))
        assertEquals("SUCCESS", receipt.getStringExtra("status"))
        assertEquals("399.00", receipt.getStringExtra("amount"))
    }

    @Test
    fun fieldUnderItsMinimumLengthIsNotSent() {
        // Seven characters fall short of the twelve-character minimum. The toast is read at once
        // without waiting, and the input sheet stays open.
        fetch("Jaipur Vidyut Vitran Nigam", "2100123")
        assertEquals("K Number should be at least 12 characters", ShadowToast.getTextOfLatestToast())
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun unknownConsumerGetsTheServersMessage() {
        fetch("Jaipur Vidyut Vitran Nigam", "999999999999")
        assertEquals("No bill found for the given consumer details", toastAfterCall())
    }

    @Test
    fun billNotDueIsNotPaid() {
        // A bill fetched at 0.00 is refused on continue: nothing starts and the wallet stays at
        // 2500.
        val screen = fetch("Jaipur Vidyut Vitran Nigam", "210087654321")
        val sheet = billSheet()
        assertEquals("0.00", sheet.findViewById<EditText>(R.id.etAmount).text.toString())
        sheet.findViewById<EditText>(R.id.etPin).setText("1234")
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("Bill is not due", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).peekNextStartedActivity())
        assertEquals(2500.0, mainWallet(), 0.0)
    }

    @Test
    fun billFetchedWithNoAmountIsNotPaid() {
        val route = "api/android/user/bbps/transaction"
        val real = server.routes[route]!!
        // The original handler is kept and wrapped. Every request on this route except payBill has
        // data.amount removed from its reply, so the fetched bill arrives without an amount.
        server.routes[route] = StubServer.Handler { r -> real.handle(r).also { if (r.param("type") != "payBill") it.getAsJsonObject("data").remove("amount") } }
        val screen = fetch("Jaipur Vidyut Vitran Nigam", "210012345678")
        billSheet().findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("Bill is not due", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).peekNextStartedActivity())
    }

    @Test
    fun wrongPinIsRefusedAndNothingIsDebited() {
        val sheet = fetch("Jaipur Vidyut Vitran Nigam", "210012345678").let { billSheet() }
        // A PIN other than 1234 is refused with a toast that arrives after the call, and the
        // balance stays 2500.
        sheet.findViewById<EditText>(R.id.etPin).setText("9999")
        sheet.findViewById<View>(R.id.btnContinue).performClick()
        assertEquals("Invalid transaction PIN", toastAfterCall())
        assertEquals(2500.0, mainWallet(), 0.0)
    }
}
