/*
 * Robolectric tests follow Home's money features against the stub server. They cover moving funds
 * to a new remitter and beneficiary, manual and UPI add-fund, commission settlement, and the AEPS
 * and Micro ATM SDK hand-offs. Each step opens a dialog or starts an activity. The helpers find
 * the newest showing dialog that holds a given view, pick single-choice items, read alert messages
 * and pop started intents. SDK results are handed back to Home by hand, and each test checks the
 * stored user or transaction that the step should change.
 */
package com.payment.equatepe

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.payment.equatepe.ui.LoadWalletQR
import com.payment.equatepe.ui.MainActivity
import com.payment.equatepe.ui.ccsettlement.CcSettlementActivity
import com.payment.equatepe.ui.payout.ActivityBenList
import com.payment.equatepe.ui.reciept.TransactionReceipt
import ipaymatm.mobile.sdk.ui.XMatmTxn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import welsabex.mobile.sdk.ui.WelsaBexMainActivity

@RunWith(RobolectricTestRunner::class)
class HomeMoneyTest : ServerTest() {
    /**
     * Several dialogs can be shown at once, so this takes the newest showing one that contains the
     * view rather than just the latest dialog.
     */
    private fun sheet(id: Int): Dialog {
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(id) != null } }
        return ShadowDialog.getShownDialogs().last { it.isShowing && it.findViewById<View>(id) != null }
    }

    private fun Dialog.type(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    private fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /** Picks [item] of the chooser (AlertDialog with single-choice items) that [open] shows. */
    private fun MainActivity.choose(open: Int, item: Int) {
        findViewById<View>(open).performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        list.performItemClick(list.adapter.getView(item, null, list), item, 0)
    }

    private fun message(): String? {
        // Waits for a showing AlertDialog and returns its message text, or null if it has no
        // message view.
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        return (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(android.R.id.message)?.text?.toString()
    }

    /**
     * Peeks without consuming, so waitFor can poll it and next then takes the same intent.
     */
    private fun nextStarted(a: Activity) = shadowOf(a).peekNextStartedActivity()

    @Test
    fun moveFundRegistersUnknownRemitterThenAddsABeneficiary() {
        val main = openHome().get()
        // In the Move Fund chooser, item 1 opens card settlement and item 0 opens the remitter
        // lookup sheet.
        main.choose(R.id.secMoveFund, 1)
        assertEquals(CcSettlementActivity::class.java.name, main.next().component!!.className)
        main.choose(R.id.secMoveFund, 0)
        val lookup = sheet(R.id.etMobile)
        lookup.type(R.id.etMobile, "9811122233")
        lookup.click(R.id.btnContinue)
        // sheet only checks that secInfo exists, so this also waits until the registration section
        // is visible for the unknown mobile.
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<View>(R.id.secInfo)?.visibility == View.VISIBLE } }
        val register = sheet(R.id.secInfo)
        assertEquals("9811122233", register.findViewById<EditText>(R.id.etMobile).text.toString())
        register.type(R.id.etFName, "Anil")
        register.type(R.id.etLName, "Sharma")
        // The OTP is the one the server last issued for this mobile.
        register.type(R.id.etOtp, server.lastOtp("9811122233"))
        register.click(R.id.btnContinue)
        waitFor { nextStarted(main) != null }
        val list = main.next()
        assertEquals(ActivityBenList::class.java.name, list.component!!.className)
        assertEquals("9811122233", list.getStringExtra("mobile"))
        assertEquals("Remitter registered successfully", ShadowToast.getTextOfLatestToast())
        // The beneficiary list is built from the intent Home started, which carries the remitter's
        // mobile.
        val beneficiaries = Robolectric.buildActivity(ActivityBenList::class.java, list).setup().get()
        addBeneficiary(beneficiaries, "Rahul", "Singh", "icici", "ICICI Bank", "ICIC0000123", "012301506789")
        waitFor { ShadowToast.getTextOfLatestToast() == "Beneficiary added successfully" }
    }

    @Test
    fun manualAddFundSendsTheRequestAndShowsServerMessage() {
        val main = openHome().get()
        // Add Fund item 0 is the manual form, recognised by its spBank view. Its QR link opens
        // LoadWalletQR with an image URL on the stub server.
        main.choose(R.id.secAddFund, 0)
        val form = sheet(R.id.spBank)
        form.click(R.id.tvShowQr)
        val qr = main.next()
        assertEquals(LoadWalletQR::class.java.name, qr.component!!.className)
        assertEquals(server.baseUrl() + "/qr/fund.png", qr.getStringExtra("qrUrl"))
        val qrScreen = Robolectric.buildActivity(LoadWalletQR::class.java, qr).setup().get()
        assertEquals("Ravi Mobile Point", qrScreen.findViewById<TextView>(R.id.tvShop).text.toString())
        form.type(R.id.etAmount, "1500")
        form.type(R.id.etRefNo, "UTR998877")
        form.click(R.id.btnContinue)
        // Submitting 1500 with reference UTR998877 shows the server's confirmation in an alert and
        // stores exactly one fund request.
        assertEquals("Fund request of Rs 1500 submitted, ref UTR998877", message())
        assertEquals(1, server.user("9876543210").getAsJsonArray("fundRequests").size())
    }

    @Test
    fun upiNotRegisteredOnboardsThenShowsDetailsAndSavesTheQr() {
        val main = openHome().get()
        // UPI is item 1. This user is not onboarded, so a prompt comes first, and its positive
        // button leads to the onboarding form.
        main.choose(R.id.secAddFund, 1)
        waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val form = sheet(R.id.etVirtualPaymentAddress)
        form.click(R.id.btnSubmit)
        // Submitting the empty form names the label as missing, read at once.
        assertEquals("Please enter label", ShadowToast.getTextOfLatestToast())
        form.type(R.id.etLabel, "Shop")
        form.type(R.id.etVirtualAccountNumber, "VA1001")
        form.type(R.id.etVirtualPaymentAddress, "ravi@stubupi")
        form.type(R.id.etAccountNumber, "123456789012")
        // The IFSC is typed in lower case and must come back upper-cased on the details sheet.
        form.type(R.id.etAccountIfsc, "sbin0000001")
        form.click(R.id.btnSubmit)
        val details = sheet(R.id.tvUpiId)
        assertEquals("VPA: ravi@stubupi", details.findViewById<TextView>(R.id.tvUpiId).text.toString())
        assertEquals("IFSC: SBIN0000001", details.findViewById<TextView>(R.id.tvIfscCode).text.toString())
        assertEquals("Onboarding submitted successfully!", ShadowToast.getTextOfLatestToast())
        details.click(R.id.btnSaveQr)
        // Saving the QR replaces the onboarding toast, so the test waits for the text to change
        // before reading it.
        waitFor { ShadowToast.getTextOfLatestToast() != "Onboarding submitted successfully!" }
        assertEquals("QR Code saved to Downloads!", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun commissionSettlesToWalletAndToAnAddedBank() {
        val main = openHome().get()
        main.findViewById<View>(R.id.secCommission).performClick()
        var settle = sheet(R.id.rbWallet)
        settle.type(R.id.etAmount, "50")
        settle.click(R.id.btnContinue)
        assertEquals("Rs 50 commission settled to wallet", message())
        val wallets = server.user("9876543210").getAsJsonObject("wallets")
        // Settling 50 to the wallet moves it out of commission: 120 - 50 = 70, and main goes from
        // 2500 to 2550.
        assertEquals(70.0, wallets.get("commissionWallet").asDouble, 0.0)
        assertEquals(2550.0, wallets.get("mainWallet").asDouble, 0.0)
        main.findViewById<View>(R.id.secCommission).performClick()
        // The add-bank icon sits on the settle sheet, and tapping it opens the bank form found by
        // etIfsc.
        sheet(R.id.imgAddBank).click(R.id.imgAddBank)
        val bank = sheet(R.id.etIfsc)
        bank.type(R.id.etAccountNumber, "112233445566")
        bank.type(R.id.etIfsc, "HDFC0000002")
        bank.click(R.id.btnContinue)
        waitFor { ShadowToast.getTextOfLatestToast() == "Bank account added successfully" }
        // A fresh settle sheet is taken after the bank is added. Choosing bank reveals
        // secBankDetails, and 20 more leaves 70 - 20 = 50.
        settle = sheet(R.id.rbBank)
        settle.click(R.id.rbBank)
        waitFor { settle.findViewById<View>(R.id.secBankDetails).visibility == View.VISIBLE }
        settle.type(R.id.etAmount, "20")
        settle.click(R.id.btnContinue)
        assertEquals("Rs 20 commission settled to bank", message())
        assertEquals(50.0, wallets.get("commissionWallet").asDouble, 0.0)
    }

    @Test
    fun aepsReachesTheSdkAndRecordsItsResultWithReceipt() {
        // The controller is kept so Home's lifecycle can be moved while the SDK screen is in
        // front.
        val home = openHome()
        val main = home.get()
        main.tapItem("AEPS")
        waitFor { nextStarted(main) != null }
        val sdk = main.next()
        assertEquals(WelsaBexMainActivity::class.java.name, sdk.component!!.className)
        // the SDK's screen is in front, so Home is stopped when the result comes
        home.pause().stop()
        // Only create is run on the SDK activity. The receipt Home starts afterwards reports
        // FAILED, and the transaction stored under the request's clientRefId records the failure
        // and its message.
        Robolectric.buildActivity(WelsaBexMainActivity::class.java, sdk).create()
        val receipt = main.next()
        assertEquals(TransactionReceipt::class.java.name, receipt.component!!.className)
        assertEquals("FAILED", receipt.getStringExtra("status"))
        val txn = server.store.getAsJsonObject("txns").getAsJsonObject(sdk.getStringExtra("clientRefId"))
        waitFor { txn.get("status").asString == "FAILED" }
        assertEquals("Fingerprint device not found", txn.get("message").asString)
    }

    /**
     * Starts a cash withdrawal of the given amount through the Micro ATM sheet and returns the
     * intent Home starts, consuming it.
     */
    private fun startMatm(main: MainActivity, amount: String): android.content.Intent {
        main.tapItem("Micro ATM")
        val sheet = sheet(R.id.radioCW)
        sheet.click(R.id.radioCW)
        sheet.type(R.id.etAmount, amount)
        sheet.click(R.id.btnContinue)
        waitFor { nextStarted(main) != null }
        return main.next()
    }

    @Test
    fun microAtmChecksAmountThenRecordsResultWithReceipt() {
        val main = openHome().get()
        main.tapItem("Micro ATM")
        val sheet = sheet(R.id.radioCW)
        sheet.click(R.id.radioCW)
        // An eleven-digit amount gets the amount toast and 9 leaves the sheet open, both checked
        // without waiting, before cancel is tapped and a valid run follows.
        sheet.type(R.id.etAmount, "99999999999")
        sheet.click(R.id.btnContinue)
        assertEquals("Please enter amount", ShadowToast.getTextOfLatestToast())
        sheet.type(R.id.etAmount, "9")
        sheet.click(R.id.btnContinue)
        assertTrue(sheet.isShowing)
        sheet.click(R.id.btnCancel)
        val request = startMatm(main, "100")
        assertEquals(XMatmTxn::class.java.name, request.component!!.className)
        assertEquals("100", request.getStringExtra("amount"))
        val sdk = Robolectric.buildActivity(XMatmTxn::class.java, request).setup().get()
        (sdk.findViewById<View>(android.R.id.content) as android.view.ViewGroup).getChildAt(0).performClick()
        shadowOf(main).receiveResult(request, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        val receipt = main.next()
        assertEquals(TransactionReceipt::class.java.name, receipt.component!!.className)
        assertEquals("100", receipt.getStringExtra("amount"))
        val txn = server.store.getAsJsonObject("txns").getAsJsonObject(request.getStringExtra("clientRefId"))
        // The stored transaction's FAILED status is awaited rather than read at once.
        waitFor { txn.get("status").asString == "FAILED" }
    }

    @Test
    fun cancelledMicroAtmShowsCancelDialogAndIsRecorded() {
        val main = openHome().get()
        val request = startMatm(main, "200")
        val sdk = Robolectric.buildActivity(XMatmTxn::class.java, request).setup().get()
        // Backing out of the SDK gives the result that makes Home show the cancel alert, and the
        // server records status 002.
        @Suppress("DEPRECATION") sdk.onBackPressed()
        shadowOf(main).receiveResult(request, shadowOf(sdk).resultCode, shadowOf(sdk).resultIntent)
        assertEquals("Seems you have cancelled the transaction", message())
        val txn = server.store.getAsJsonObject("txns").getAsJsonObject(request.getStringExtra("clientRefId"))
        waitFor { txn.get("status").asString == "002" }
        // closed with no result at all: still reported, with what Home keeps of it
        val bare = startMatm(main, "300")
        // No SDK activity is built here: Home gets only a cancelled code with no data, and the
        // stored status ends up an empty string.
        shadowOf(main).receiveResult(bare, Activity.RESULT_CANCELED, null)
        val bareTxn = server.store.getAsJsonObject("txns").getAsJsonObject(bare.getStringExtra("clientRefId"))
        waitFor { bareTxn.get("status").asString == "" }
    }
}
