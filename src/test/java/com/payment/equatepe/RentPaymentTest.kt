/*
 * Compose tests of the rent-pay host activity, started with the same "type" extra each caller
 * uses: "ccpayment", none, or "ccloadwallet". Top-level helpers chain common steps (lookup,
 * registration, card payment, reading the loaded web page) on top of the rule's type, click,
 * waitText, gone and loadedUrl steps, which find nodes by their visible text. Tests put user_id
 * "101" in the shared preferences, and rentTransactions reads the stub server's transactions under
 * that same key. All classes run on a 1200x2400dp screen.
 */
package com.payment.equatepe

import android.content.Intent
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.rules.ActivityScenarioRule
import com.google.gson.JsonArray
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import payment.app.common.sharepref.BaseSharePref
import payment.app.rentpayment.RepaymentActivity
import payment.app.rentpayment.sharepref.RentPaySharePref

/**
 * The rule type the helpers extend, fixed to the rent-pay activity.
 */
typealias RentRule = AndroidComposeTestRule<*, RepaymentActivity>

/** An unknown customer's mobile, then the registration form filled and sent. */
fun RentRule.register(mobile: String) {
    // An unknown mobile brings up the form; the Aadhaar field is awaited before anything else is
    // typed.
    type("Mobile No", mobile)
    waitText("Aadhaar Number")
    type("Name", "Vijay Nair")
    type("Email", "vijay@example.com")
    type("PanCard", "ABCPN1234Q")
    type("Aadhaar Number", "432143214321")
    click("Submit")
}

/** Pays [amount] by the card ending 1111 from the open payment screen; gives the payment page's URL and answer. */
fun RentRule.payByCard(amountHint: String, amount: String): Pair<String, String> {
    // amountHint is the text that finds the amount field, which differs by screen.
    type(amountHint, amount)
    click("Pay Now")
    waitText("Pay Using")
    click("**** **** **** 1111")
    waitText("Payment Via Card")
    // After the card is chosen, the web screen shows the payment page.
    return webPage()
}

/** The URL the web screen loads, and the stub's answer there. */
fun RentRule.webPage(): Pair<String, String> {
    // The page is fetched again with URL.readText to get the stub's answer; this blocks the test
    // thread.
    val url = loadedUrl()
    return url to URL(url).readText()
}

/** The rent-pay host started as Home starts it, with [type]. */
fun rentRule(type: String): RentRule = AndroidComposeTestRule(
    ActivityScenarioRule<RepaymentActivity>(Intent(ApplicationProvider.getApplicationContext(), RepaymentActivity::class.java).putExtra("type", type))
) { r -> var a: RepaymentActivity? = null; r.scenario.onActivity { a = it }; a!! }

/**
 * Transactions are stored by user id, matching the "101" the tests put in user_id.
 */
fun ServerTest.rentTransactions(): JsonArray = server.store.getAsJsonObject("rentTransactions").getAsJsonArray("101")

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2400dp")
class RentPaymentTest : ServerTest() {
    @get:Rule
    val rule: RentRule = rentRule("ccpayment")

    private val context get() = ApplicationProvider.getApplicationContext<android.content.Context>()

    // Sets the user id the server keys rent transactions by.
    @Before
    fun signedIn() = BaseSharePref.setValue(context, "user_id", "101")

    // A mobile the stub knows, so the dashboard opens with its customer's name.
    private fun dashboard() {
        rule.type("Mobile No", "9811122233")
        rule.waitText("Asha Verma")
    }


    @Test
    fun knownCustomerOpensTheDashboardAndIsKept() {
        dashboard()
        rule.waitText("**** **** **** 1111")
        rule.waitText("House Rent")
        // The lookup stores the customer id and mobile in the rent-pay preferences.
        assertEquals("RC1001", RentPaySharePref.getValue(context, RentPaySharePref.CUSTOMER_ID))
        assertEquals("9811122233", RentPaySharePref.getValue(context, RentPaySharePref.MOBILE_NO))
    }

    @Test
    fun unknownCustomerRegistersAndGetsTheKycPage() {
        rule.register("9700000001")
        rule.waitText("KYC")
        val (url, page) = rule.webPage()
        // The KYC page is served by the stub server and reports a pending state.
        assertTrue(url, url.startsWith(server.baseUrl()))
        assertTrue(page, page.contains("PENDING"))
    }

    @Test
    fun dashboardVerifiesACardAndOpensTheReport() {
        dashboard()
        rule.waitText("Verify")
        rule.click("Verify")
        // Once verified, the Verify button disappears.
        rule.gone("Verify")
        rule.click("Report")
        // The report screen gets the same type the activity was started with.
        val next = shadowOf(rule.activity).nextStartedActivity
        assertEquals("com.payment.equatepe.ui.report.RentTxnReport", next.component?.className)
        assertEquals("ccpayment", next.getStringExtra("type"))
    }

    @Test
    fun removingACardTakesItOffTheDashboard() {
        dashboard()
        rule.waitText("**** **** **** 0004")
        // The second Remove belongs to the card ending 0004; the card ending 1111 stays.
        rule.onAllNodesWithText("Remove")[1].performClick()
        rule.gone("**** **** **** 0004")
        rule.waitText("**** **** **** 1111")
    }

    @Test
    fun categoriesLeadThroughSubCategoriesToPayees() {
        dashboard()
        rule.click("View All")
        rule.waitText("Categories")
        rule.waitText("Education")
        rule.click("Education")
        rule.waitText("Tuition Fee")
        // Picks a sub-category; the payee belongs to it.
        rule.click("School Fee")
        rule.waitText("Ramesh Gupta")
    }

    @Test
    fun addedBankPayeeIsListed() {
        dashboard()
        rule.click("Add Bank")
        rule.waitText("Add Bank Details")
        rule.type("Payee's Name", "Meena Iyer")
        rule.type("Bank Name", "Canara Bank")
        rule.type("Account Number", "110022003300")
        rule.type("IFSC Code", "CNRB0000123")
        rule.click("Add New Payee")
        // After adding, the screen returns to the dashboard, and the new payee is listed under
        // House Rent.
        rule.waitText("Asha Verma")
        rule.click("House Rent")
        rule.waitText("Meena Iyer")
    }

    @Test
    fun addedCardIsShownOnTheDashboard() {
        dashboard()
        rule.click("Add Card")
        rule.waitText("Add Credit Card")
        rule.type("Card Number", "6521000000004242")
        rule.type("Name on Card", "Asha Verma")
        // Expiry is typed as four digits, without the slash.
        rule.type("Expiry (MM/YY)", "1230")
        rule.type("CVV", "123")
        rule.click("Add Card")
        rule.waitText("**** **** **** 4242")
    }

    @Test
    fun payeePaidByCardReachesThePaymentPage() {
        dashboard()
        rule.click("House Rent")
        rule.waitText("Ramesh Gupta")
        rule.click("Ramesh Gupta")
        rule.waitText("Make Payment")
        // The amount field is found by its "0.00" text; the stored transaction records product
        // "bank" and the payee's account number.
        val (_, page) = rule.payByCard("0.00", "1500")
        assertTrue(page, page.contains("UNPAID"))
        val txn = rentTransactions().last().asJsonObject
        assertEquals("bank", txn.get("product").asString)
        assertEquals("30012345678", txn.get("number").asString)
    }
}

/** Started as ServiceFrag starts it (no type): the bill payment by card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2400dp")
class RentBillPaymentTest : ServerTest() {
    @get:Rule
    val rule = createAndroidComposeRule<RepaymentActivity>()

    @Test
    fun billPaidByCardReachesThePaymentPage() {
        BaseSharePref.setValue(ApplicationProvider.getApplicationContext(), "user_id", "101")
        rule.type("Mobile No", "9811122233")
        rule.waitText("Bill Payment")
        val (url, page) = rule.payByCard("Enter Amount", "2000")
        assertTrue(url, url.startsWith(server.baseUrl()))
        assertTrue(page, page.contains("UNPAID"))
        // The stored transaction is typed "ccloadwallet" even though no type was passed.
        assertEquals("ccloadwallet", rentTransactions().last().asJsonObject.get("type").asString)
    }
}

/** Started as Home's "ccloadwallet" service starts it: a registered customer is looked up by the mobile again. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1200dp-h2400dp")
class RentLoadWalletTest : ServerTest() {
    @get:Rule
    val rule: RentRule = rentRule("ccloadwallet")

    @Test
    fun registeredCustomerIsFoundByTheirMobileAndPays() {
        BaseSharePref.setValue(ApplicationProvider.getApplicationContext(), "user_id", "101")
        // The same mobile is registered again and the customer is found, so the bill payment
        // screen opens and the mobile is stored.
        rule.register("9700000001")
        rule.waitText("Bill Payment")
        assertEquals("9700000001", RentPaySharePref.getValue(ApplicationProvider.getApplicationContext(), RentPaySharePref.MOBILE_NO))
    }
}
