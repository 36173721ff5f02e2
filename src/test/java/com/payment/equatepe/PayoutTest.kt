/*
 * Robolectric tests of credit-card settlement, remitter registration, beneficiaries and wallet
 * loading against the stub server. Each test starts signed in as the seed retailer, fills
 * EditTexts and clicks views on real activities, then polls with waitFor until the asynchronous
 * answer shows. Results are read back three ways: toasts and dialogs on screen, the next started
 * Intent, and the wallet figures the server itself stores. The seed user's ccWallet starts at
 * 800.0 and mainWallet at 2500.0, which the expected figures below follow from.
 */
package com.payment.equatepe

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.ui.ccsettlement.ActivityCCBenList
import com.payment.equatepe.ui.ccsettlement.CcSettlementActivity
import com.payment.equatepe.ui.reciept.TransactionReceipt
import com.payment.equatepe.ui.rentpayment.loadwallet.RentLoadWalletActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PayoutTest : ServerTest() {
    /**
     * Mobile passed to the beneficiary list as the remitter.
     */
    private val remitter = "9812345670"

    /** Signs the seed retailer in on the stub server, as the login screen leaves it. */
    @Before
    fun signedIn() = signIn("9876543210", "Secret@123")

    private fun Activity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)
    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()
    private fun Activity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE
    /**
     * Reads the wallet from the server's own record of the seed user, so checks see server state,
     * not what the screen shows.
     */
    private fun wallet(name: String) = server.user("9876543210").getAsJsonObject("wallets").get(name).asDouble
    /**
     * Null until a toast has been shown.
     */
    private fun toast(): String? = ShadowToast.getTextOfLatestToast()
    /**
     * Peeks without consuming, so a test can poll for the Intent and then read it again.
     */
    private fun next(a: Activity): Intent? = shadowOf(a).peekNextStartedActivity()

    /**
     * A RecyclerView creates rows only after measure and layout; the 1080x4000 box gives the rows
     * room to be laid out.
     */
    private fun rows(a: Activity, id: Int): RecyclerView = a.findViewById<RecyclerView>(id).apply { measure(0, 0); layout(0, 0, 1080, 4000) }

    /**
     * Opens the list as the wallet-load flow does, with type "ccloadwallet".
     */
    private fun benList(): ActivityCCBenList = Robolectric.buildActivity(ActivityCCBenList::class.java,
        Intent().putExtra("mobile", remitter).putExtra("name", "Kavita Rao").putExtra("type", "ccloadwallet")).setup().get()

    private fun ActivityCCBenList.beneficiaryTab(): RecyclerView {
        // The second tab holds the beneficiaries.
        findViewById<TabLayout>(R.id.tab).let { it.selectTab(it.getTabAt(1)) }
        // Waits until either the list has an adapter or the empty message is shown and the list
        // hidden, so both outcomes end the wait.
        waitFor { findViewById<RecyclerView>(R.id.rvBenList).adapter != null || shown(R.id.tvNoData) && !shown(R.id.rvBenList) }
        return rows(this, R.id.rvBenList)
    }

    @Test
    fun ccSettlementToWalletMovesTheCcBalance() {
        // Worked: ccWallet 800 − 300 = 500 and mainWallet 2500 + 300 = 2800.
        val cc = Robolectric.buildActivity(CcSettlementActivity::class.java).setup().get()
        cc.text(R.id.etAmount, "300")
        cc.text(R.id.etTpin, "1234")
        cc.click(R.id.btnSubmit)
        waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
        assertEquals("₹300.0 moved from CC wallet to main wallet", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text)
        assertEquals(500.0, wallet("ccWallet"), 0.0)
        assertEquals(2800.0, wallet("mainWallet"), 0.0)
    }

    @Test
    fun wrongPinOrAmountOverBalanceGivesTheServersMessage() {
        val cc = Robolectric.buildActivity(CcSettlementActivity::class.java).setup().get()
        cc.text(R.id.etAmount, "300")
        // A PIN the server rejects.
        cc.text(R.id.etTpin, "9999")
        cc.click(R.id.btnSubmit)
        waitFor { toast() != null }
        assertEquals("Invalid transaction PIN", toast())
        // 900 is over the ccWallet's 800.
        cc.text(R.id.etAmount, "900")
        cc.text(R.id.etTpin, "1234")
        cc.click(R.id.btnSubmit)
        // The earlier toast stays the latest until a new one appears, so the wait is for a
        // different text.
        waitFor { toast() != "Invalid transaction PIN" }
        assertEquals("Insufficient balance, available ₹800.0", toast())
        // Neither failure moved money.
        assertEquals(800.0, wallet("ccWallet"), 0.0)
    }

    /** Bank mode: an unknown mobile shows the registration fields; name + the OTP sent registers and opens the list. */
    private fun ccToBank(mobile: String): CcSettlementActivity {
        val cc = Robolectric.buildActivity(CcSettlementActivity::class.java).setup().get()
        // Switches to bank mode before the mobile is sent.
        cc.click(R.id.rbToBank)
        cc.text(R.id.etMobile, mobile)
        cc.click(R.id.btnSubmit)
        // The registration section appears only for a mobile the server does not know.
        waitFor { cc.shown(R.id.secInfo) }
        cc.text(R.id.etFName, "Meena")
        cc.text(R.id.etLName, "Iyer")
        return cc
    }

    @Test
    fun unknownRemitterRegistersWithOtpThenOpensBeneficiaries() {
        val cc = ccToBank("9700000001")
        // The OTP is taken from what the server sent to that mobile.
        cc.text(R.id.etOtp, server.lastOtp("9700000001"))
        cc.click(R.id.btnSubmit)
        waitFor { next(cc) != null }
        assertEquals("Remitter registered successfully", toast())
        // The started screen receives the mobile, the full name joined from first and last name,
        // and the wallet-load type.
        val open = next(cc)!!
        assertEquals(ActivityCCBenList::class.java.name, open.component!!.className)
        assertEquals("9700000001", open.getStringExtra("mobile"))
        assertEquals("Meena Iyer", open.getStringExtra("name"))
        assertEquals("ccloadwallet", open.getStringExtra("type"))
    }

    @Test
    fun wrongOtpDoesNotRegister() {
        val cc = ccToBank("9700000002")
        // Picks a value that cannot match the OTP sent, whichever it was.
        cc.text(R.id.etOtp, if (server.lastOtp("9700000002") == "000000") "111111" else "000000")
        cc.click(R.id.btnSubmit)
        waitFor { toast() != null }
        assertEquals("Invalid OTP", toast())
        // No screen is started after a failed OTP.
        assertNull(next(cc))
    }

    @Test
    fun beneficiaryIsVerifiedWithTheBankPickedThenAdded() {
        val ben = benList()
        addBeneficiary(ben, "Priya", "Verma", "hdfc", "HDFC Bank", "HDFC0000456", "50100223344")
        // The list holds one beneficiary before, so two rows mean the new one was added.
        waitFor { toast() == "Beneficiary added successfully" && ben.findViewById<RecyclerView>(R.id.rvBenList).adapter?.itemCount == 2 }
        assertTrue(ben.shown(R.id.secBenList))
    }

    @Test
    fun payingABeneficiaryDebitsTheCcWalletAndOpensTheReceipt() {
        // The sheet reads the balance from this cached preference.
        AppPref.setValue("wallet_balance", """{"data":{"ccWallet":800.0}}""")
        // Location permission and a last known GPS fix are set so the screen finds a location when
        // it asks.
        shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(LocationManager::class.java)
        shadowOf(lm).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 26.9; longitude = 75.8 })
        val ben = benList()
        // Clicking the first row opens the payment sheet as a dialog.
        ben.beneficiaryTab().getChildAt(0).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        assertEquals("Wallet Balance ₹800.0", sheet.findViewById<TextView>(R.id.tvWalletBalance).text.toString())
        sheet.findViewById<EditText>(R.id.etPin).setText("1234")
        // "." is not a usable amount and is refused before any request.
        sheet.findViewById<EditText>(R.id.etAmount).setText(".")
        sheet.findViewById<View>(R.id.sendNow).performClick()
        assertEquals("Amount should be greater than 1", toast())
        // Lets one second of main-looper work run before the second attempt.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        sheet.findViewById<EditText>(R.id.etAmount).setText("200")
        sheet.findViewById<View>(R.id.sendNow).performClick()
        waitFor { next(ben) != null }
        // The receipt gets the status, the amount as typed and the raw server answer.
        val receipt = next(ben)!!
        assertEquals(TransactionReceipt::class.java.name, receipt.component!!.className)
        assertEquals("SUCCESS", receipt.getStringExtra("status"))
        assertEquals("200", receipt.getStringExtra("amount"))
        assertTrue(receipt.getStringExtra("response")!!.contains("\"message\":\"Kavita Rao\""))
        // Worked: 800 − 200 = 600.
        assertEquals(600.0, wallet("ccWallet"), 0.0)
    }

    @Test
    fun deletingABeneficiaryEmptiesTheList() {
        val ben = benList()
        // The delete icon on the only row.
        ben.beneficiaryTab().getChildAt(0).findViewById<View>(R.id.ivDelete).performClick()
        waitFor { ben.shown(R.id.tvNoData) }
        // With no beneficiaries left the list is hidden.
        assertTrue(!ben.shown(R.id.rvBenList))
    }

    @Test
    fun loadWalletRegistersAnUnknownRemitterThenOpensTheBeneficiaryList() {
        // The wallet-load screen uses btnContinue for both the lookup and the registration.
        val lw = Robolectric.buildActivity(RentLoadWalletActivity::class.java).setup().get()
        lw.text(R.id.etMobile, "9700000003")
        lw.click(R.id.btnContinue)
        waitFor { lw.shown(R.id.secInfo) }
        lw.text(R.id.etFName, "Ajay")
        lw.text(R.id.etLName, "Das")
        lw.text(R.id.etOtp, server.lastOtp("9700000003"))
        lw.click(R.id.btnContinue)
        waitFor { next(lw) != null }
        val open = next(lw)!!
        assertEquals(ActivityCCBenList::class.java.name, open.component!!.className)
        assertEquals("9700000003", open.getStringExtra("mobile"))
    }
}
