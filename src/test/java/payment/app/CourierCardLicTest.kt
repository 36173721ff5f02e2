/*
 * Runs the Compose courier, credit-card bill and LIC premium flows against the stub server, each
 * test class pairing a rule-ordered sign-in with a Compose rule for its activity. FlowTest's first
 * rule writes user id 101 into shared preferences before the second rule launches the activity, so
 * the screen starts already signed in. wallet reads that user's main wallet from the server to
 * check what a payment deducted. Screens are driven through the FlowRule helpers, which find
 * fields by their hint text and wait on text, toasts or the web view's loaded URL.
 */
package payment.app

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasText
import androidx.test.core.app.ApplicationProvider
import com.payment.equatepe.ServerTest
import com.payment.equatepe.click
import com.payment.equatepe.gone
import com.payment.equatepe.loadedUrl
import com.payment.equatepe.type
import com.payment.equatepe.waitText
import com.payment.equatepe.waitToast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.app.common.cutils.compose.validation.BaseValidationState
import payment.app.common.sharepref.BaseSharePref
import payment.app.courier.CourierActivity
import payment.app.creditcard.CreditCardActivity
import payment.app.lic.LicActivity
import java.net.URL

/** Signed in as the seed retailer 101 before the screen starts, on a tall phone screen. */
@Config(qualifiers = "w411dp-h2000dp")
@RunWith(RobolectricTestRunner::class)
abstract class FlowTest : ServerTest() {
    /**
     * Order 0 runs before the Compose rule at order 1; with the order reversed the activity would
     * launch before any user is stored.
     */
    @get:Rule(order = 0)
    val signedIn = object : ExternalResource() {
        override fun before() = BaseSharePref.setValue(ApplicationProvider.getApplicationContext(), "user_id", "101")
    }

    /**
     * Read from the server's record, not the app, so it reflects only what a payment request
     * actually debited.
     */
    fun wallet() = server.userById("101").getAsJsonObject("wallets").get("mainWallet").asDouble
}

class CourierTest : FlowTest() {
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<CourierActivity>()

    private fun estimate() {
        rule.type("Pickup Pincode", "302001")
        rule.type("Destination Pincode", "302017")
        rule.type("Pcs", "1")
        rule.type("Actual Weight", "2")
        // Booking Date opens a picker whose OK accepts the preselected date; the estimate is done
        // once the first partner's name appears.
        rule.onNodeWithText("Booking Date").performClick()
        rule.click("OK")
        rule.click("Get an estimate")
        rule.waitText("Delhivery")
    }

    @Test
    fun c1_estimateListsThePartnersRates() {
        estimate()
        rule.onNodeWithText("₹ 85.00").assertExists()
        rule.onNodeWithText("₹ 120.00").assertExists()
    }

    @Test
    fun anEmptyFieldSendsNoRequest() {
        // With one field filled the validation records its error and no partner rows appear, since
        // no request is sent.
        rule.type("Pickup Pincode", "302001")
        rule.click("Get an estimate")
        rule.waitForIdle()
        assertEquals("Please fill all the details", BaseValidationState.lastError)
        assertTrue(rule.onAllNodesWithText("Delhivery").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun c2_bookingAPartnerOpensItsBookingPage() {
        estimate()
        rule.click("Book")
        rule.waitText("Courier Service")
        val url = rule.loadedUrl()
        // The order id is generated, so it is read back from the URL, and the booking page must
        // echo the same id and the partner's name.
        assertTrue(url, url.startsWith(server.baseUrl() + "/courier/book/DLV?order=CR"))
        val page = URL(url).readText()
        assertTrue(page, page.contains("Partner: Delhivery") && page.contains("Order: " + url.substringAfter("order=")))
    }

    @Test
    fun c3_bookingStatusShowsTheOrdersSteps() {
        // The first tap opens the status form; the second, with the order id filled, submits it,
        // and the step text includes a pincode.
        rule.click("Check Status")
        rule.type("Order Id", "CR1000")
        rule.click("Check Status")
        rule.waitText("In transit - 110001")
    }
}

class CreditCardTest : FlowTest() {
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<CreditCardActivity>()

    private fun fetchBill(): String {
        rule.type("Full name", "Ravi Kumar")
        rule.type("Mobile Number", "9876543210")
        rule.type("Card Number", "4111111111111111")
        rule.type("Amount", "500")
        rule.type("Card Type (Visa/Master)", "Visa")
        rule.click("Fetch Bill")
        // The bill fetch triggers an OTP; once the verify field shows, the code is taken from the
        // server.
        rule.waitToast("OTP sent to 9876543210")
        rule.waitText("Verify OTP")
        return server.lastOtp("9876543210")
    }

    private fun submit(otp: String) {
        // The OTP field is picked by position, as the sixth editable node after the five form
        // fields, so adding a field before it shifts this index.
        rule.onAllNodes(hasSetTextAction())[5].performTextInput(otp)
        rule.click("SUBMIT")
    }

    @Test
    fun c4_billIsPaidWithTheOtpSent() {
        submit(fetchBill())
        rule.waitToast("Credit card bill of Rs 500.00 paid")
        // The wallet starts at 2500, so paying 500 leaves 2000.
        assertEquals(2000.0, wallet(), 0.0)
    }

    @Test
    fun aWrongOtpIsRefused() {
        val otp = fetchBill()
        submit(if (otp == "000000") "111111" else "000000")
        rule.waitToast("Invalid OTP")
        // A refused OTP leaves the starting 2500 untouched.
        assertEquals(2500.0, wallet(), 0.0)
    }
}

class LicTest : FlowTest() {
    @get:Rule(order = 1)
    val rule = createAndroidComposeRule<LicActivity>()

    private fun fetch(number: String) {
        rule.type("Number", number)
        rule.type("Email", "ravi.kumar@mail.example")
        rule.type("DOB (DD-MM-YYYY)", "15-08-1985")
        rule.click("Fetch Bill")
    }

    @Test
    fun c5_billShowsTheCustomerAndIsPaid() {
        fetch("LIC123456")
        rule.waitText("Customer Details")
        rule.onNodeWithText("Ravi Kumar").assertExists()
        rule.click("Pay")
        rule.waitToast("LIC premium of Rs 1250.00 paid")
        // 2500 minus the 1250 premium leaves 1250.
        assertEquals(1250.0, wallet(), 0.0)
    }

    @Test
    fun editingTheNumberAfterAFetchHidesTheBillUntilItIsFetchedAgain() {
        fetch("LIC123456")
        rule.waitText("Customer Details")
        // Typing a 7 onto the number changes it and hides the fetched bill; the number is then
        // restored and fetched again to show the bill returns.
        rule.onNode(hasSetTextAction() and hasText("LIC123456")).performTextInput("7")
        rule.gone("Customer Details")
        rule.onNode(hasSetTextAction() and hasText("LIC1234567")).performTextReplacement("LIC123456")
        rule.click("Fetch Bill")
        rule.waitText("Customer Details")
    }

    @Test
    fun anUnknownBillIsRefused() {
        fetch("LIC000000")
        // An unknown policy number only produces the server's refusal toast.
        rule.waitToast("No bill found for these details")
    }
}
