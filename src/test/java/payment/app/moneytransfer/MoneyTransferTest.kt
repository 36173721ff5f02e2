/*
 * Robolectric Compose tests drive MoneyTransferActivity through sender lookup, sender registration
 * with an OTP, the beneficiary list, adding a beneficiary, and transfers, all against the server
 * that FlowTest provides. The helper openSender brings up the sender's beneficiary list, and send
 * continues from there into the transfer form. The tests check the screen text, the shared
 * preferences, the wallet balance kept by the server, and the share intent. The wallet assertions
 * take 2500 as the balance before any transfer.
 */
package payment.app.moneytransfer

import android.content.Intent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.payment.equatepe.click
import com.payment.equatepe.type
import com.payment.equatepe.waitText
import com.payment.equatepe.waitToast
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import payment.app.FlowTest
import payment.app.moneytransfer.sharepref.DmtSharePref

/** Native graphics, as the receipt is drawn into a picture to share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MoneyTransferTest : FlowTest() {
    /**
     * order = 1 places this rule inside any rule with a lower order, so those rules are applied
     * before the activity launches.
     */
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<MoneyTransferActivity>()

    /**
     * Text-input nodes are counted in semantics-tree order. On the transfer form, 0 is the amount
     * and 1 is the TPIN. On registration, 0–3 are mobile, first name, last name and pincode, and 4
     * is the OTP.
     */
    private fun field(i: Int) = rule.onAllNodes(hasSetTextAction())[i]

    private fun openSender() {
        rule.type("Mobile Number", "9811112222")
        // Meena Joshi is one of this sender's beneficiaries, so her name appearing means the list
        // has loaded.
        rule.waitText("Meena Joshi")
    }

    private fun send(bene: String, amount: String, tpin: String) {
        openSender()
        rule.click(bene)
        // This text appears when the transfer form opens and stays there before any input, so the
        // wrong-TPIN test can check that the form is still shown.
        rule.waitText("TPIN IS REQUIRED")
        field(0).performTextInput(amount)
        field(1).performTextInput(tpin)
        rule.click("Proceed")
    }

    @Test
    fun m1_knownSenderOpensTheirBeneficiaries() {
        openSender()
        rule.onNodeWithText("Sender : Deepak Yadav (9811112222)").assertExists()
    }

    @Test
    fun m1_unknownSenderRegistersWithTheOtpSent() {
        rule.type("Mobile Number", "9800000001")
        rule.waitText("First Name")
        rule.type("First Name", "Asha")
        rule.type("Last Name", "Rani")
        rule.type("Pincode", "302001")
        val otp = server.lastOtp("9800000001")
        // The typed code always differs from the issued one. If the OTP is 000000, this types
        // 111111; otherwise it types 000000. The first Proceed must therefore be refused.
        field(4).performTextInput(if (otp == "000000") "111111" else "000000")
        rule.click("Proceed")
        rule.waitToast("Invalid OTP")
        // Replacement clears the wrong code first; performTextInput would append to it.
        field(4).performTextReplacement(otp)
        rule.click("Proceed")
        rule.waitText("Sender : Asha Rani (9800000001)")
    }

    @Test
    fun m2_listShowsTheSendersBeneficiariesAndKeepsTheSender() {
        openSender()
        rule.onNodeWithText("State Bank of India · 30011122233 · SBIN0000001").assertExists()
        rule.onNodeWithText("Arjun Patel").assertExists()
        // Opening a sender also saves its name and mobile under these preference keys.
        assertEquals("Deepak Yadav", DmtSharePref.getValue(rule.activity, "xdmt_remitter_name"))
        assertEquals("9811112222", DmtSharePref.getValue(rule.activity, "xdmt_remitter_mobile"))
    }

    @Test
    fun m3_addBeneficiaryVerifiesTheAccountThenAddsIt() {
        openSender()
        rule.click("Add Beneficiary")
        rule.waitText("Select Bank")
        rule.click("State Bank of India")
        rule.waitText("VALIDATE")
        rule.type("Beneficiary Mobile", "9845612378")
        rule.type("Bank Account Number", "30099988877")
        rule.click("VALIDATE")
        rule.waitText("Kiran Das")
        rule.click("Proceed")
        rule.waitToast("Beneficiary added successfully")
        rule.waitText("State Bank of India · 30099988877 · SBIN0000001")
    }

    @Test
    fun m4_transferWithTheTpinDebitsTheWalletAndShowsTheReceipt() {
        send("Meena Joshi", "500", "1234")
        rule.waitText("Transaction Successful")
        // 2500 − 500 = 2000.
        assertEquals(2000.0, wallet(), 0.0)
    }

    @Test
    fun wrongTpinIsRefusedAndNothingIsDebited() {
        send("Meena Joshi", "500", "9999")
        rule.waitToast("Invalid TPIN")
        rule.onNodeWithText("TPIN IS REQUIRED").assertExists()
        // The refused transfer leaves the balance at 2500.
        assertEquals(2500.0, wallet(), 0.0)
    }

    @Test
    fun m5_failedTransferShowsAFailedReceiptAndSharesItsPicture() {
        send("Arjun Patel", "300", "1234")
        rule.waitText("Transaction Failed")
        // A failed transfer is not debited.
        assertEquals(2500.0, wallet(), 0.0)
        rule.click("Share Receipt")
        rule.waitForIdle()
        // nextStartedActivity hands back the intent the activity started and removes it from the
        // queue.
        val chooser = shadowOf(rule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real share intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("image/png", share.type)
        // The picture goes out as a content URI, not a file path.
        assertEquals("content", share.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java)!!.scheme)
    }
}
