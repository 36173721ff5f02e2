package payment.app.moneytransfer

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.payment.equatepe.ServerTest
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import payment.app.common.sharepref.BaseSharePref
import payment.app.moneytransfer.sharepref.DmtSharePref

/** A phone-sized screen, so the forms' buttons lie inside the window. */
@Config(qualifiers = "w411dp-h914dp")
@RunWith(RobolectricTestRunner::class)
class MoneyTransferTest : ServerTest() {
    @get:Rule
    val rule = createAndroidComposeRule<MoneyTransferActivity>()

    @Before
    fun signedIn() = BaseSharePref.setValue(rule.activity, "user_id", "101")

    private fun field(i: Int) = rule.onAllNodes(hasSetTextAction())[i]

    private fun type(hint: String, value: String) = rule.onNode(hasSetTextAction() and hasText(hint)).performTextInput(value)

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    private fun waitText(text: String) =
        rule.waitUntil(15_000) { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun waitToast(text: String) = rule.waitUntil(15_000) { ShadowToast.getTextOfLatestToast() == text }

    private fun wallet() = server.userById("101").getAsJsonObject("wallets").get("mainWallet").asDouble

    private fun openSender() {
        type("Mobile Number", "9811112222")
        waitText("Meena Joshi")
    }

    private fun send(bene: String, amount: String, tpin: String) {
        openSender()
        click(bene)
        waitText("TPIN IS REQUIRED")
        field(0).performTextInput(amount)
        field(1).performTextInput(tpin)
        click("Proceed")
    }

    @Test
    fun m1_knownSenderOpensTheirBeneficiaries() {
        openSender()
        rule.onNodeWithText("Sender : Deepak Yadav (9811112222)").assertExists()
    }

    @Test
    fun m1_unknownSenderRegistersWithTheOtpSent() {
        type("Mobile Number", "9800000001")
        waitText("First Name")
        type("First Name", "Asha")
        type("Last Name", "Rani")
        type("Pincode", "302001")
        val otp = server.lastOtp("9800000001")
        field(4).performTextInput(if (otp == "000000") "111111" else "000000")
        click("Proceed")
        waitToast("Invalid OTP")
        field(4).performTextReplacement(otp)
        click("Proceed")
        waitText("Sender : Asha Rani (9800000001)")
    }

    @Test
    fun m2_listShowsTheSendersBeneficiariesAndKeepsTheSender() {
        openSender()
        rule.onNodeWithText("State Bank of India · 30011122233 · SBIN0000001").assertExists()
        rule.onNodeWithText("Arjun Patel").assertExists()
        assertEquals("Deepak Yadav", DmtSharePref.getValue(rule.activity, "xdmt_remitter_name"))
        assertEquals("9811112222", DmtSharePref.getValue(rule.activity, "xdmt_remitter_mobile"))
    }

    @Test
    fun m3_addBeneficiaryVerifiesTheAccountThenAddsIt() {
        openSender()
        click("Add Beneficiary")
        waitText("HDFC Bank")
        click("State Bank of India")
        waitText("VALIDATE")
        type("Beneficiary Mobile", "9845612378")
        type("Bank Account Number", "30099988877")
        click("VALIDATE")
        waitText("Kiran Das")
        click("Proceed")
        waitToast("Beneficiary added successfully")
        waitText("State Bank of India · 30099988877 · SBIN0000001")
    }

    @Test
    fun m4_transferWithTheTpinDebitsTheWalletAndShowsTheReceipt() {
        send("Meena Joshi", "500", "1234")
        waitText("Transaction Successful")
        assertEquals(2000.0, wallet(), 0.0)
    }

    @Test
    fun wrongTpinIsRefusedAndNothingIsDebited() {
        send("Meena Joshi", "500", "9999")
        waitToast("Invalid TPIN")
        rule.onNodeWithText("TPIN IS REQUIRED").assertExists()
        assertEquals(2500.0, wallet(), 0.0)
    }

    @Test
    fun m5_failedTransferShowsAFailedReceiptAndSharesItsPicture() {
        send("Arjun Patel", "300", "1234")
        waitText("Transaction Failed")
        assertEquals(2500.0, wallet(), 0.0)
        click("Share Receipt")
        rule.waitForIdle()
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", share.type)
        assertEquals("content", share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.scheme)
    }
}
