/*
 * Robolectric tests cover Home with the stub server. They check wallet balances and their refresh,
 * how service, affiliate and quick-link tiles route, the services and affiliate tabs, and the
 * report chooser. They also cover the support screen, the GIBL page post, the subscription gate
 * for a lapsed retailer, and the receipt. Views are found by their shown text after laying out the
 * window, and started activities are read off the shadow and built by hand when a test follows
 * them.
 */
package com.payment.equatepe

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.ui.AffiliateFrag
import com.payment.equatepe.ui.ContactUs
import com.payment.equatepe.ui.affliate.AffiliateProduct
import com.payment.equatepe.ui.affliate.AffiliateProductDetails
import com.payment.equatepe.ui.auth.ActivityLogin
import com.payment.equatepe.ui.bbps.BbpsProviderList
import com.payment.equatepe.ui.fragment.ServiceFrag
import com.payment.equatepe.ui.quicklink.QuickLinkAll
import com.payment.equatepe.ui.recharge.ActivityEnterNumber
import com.payment.equatepe.ui.reciept.TransactionReceipt
import com.payment.equatepe.ui.report.RentTxnReport
import com.payment.equatepe.ui.subscription.SubscriptionActivity
import com.payment.equatepe.ui.webview.GiblWebViewActivity
import com.payment.equatepe.util.extension.toArrayString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import payment.app.creditcard.CreditCardActivity
import payment.app.lic.LicActivity
import payment.app.rentpayment.RepaymentActivity
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.net.URL
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class HomeTest : ServerTest() {
    /**
     * Throws a NullPointerException when the view is missing; otherwise gives its text.
     */
    private fun TextView?.str() = this!!.text.toString()

    @Test
    fun balancesShownAndRefreshedOnResumeAndSwipe() {
        val home = openHome()
        val main = home.get()
        // The total is shown with three decimals while the main wallet has one.
        assertEquals("₹ 2800.000", main.findViewById<TextView>(R.id.tvTotalBal).str())
        assertEquals("₹ 2500.0", main.findViewById<TextView>(R.id.tvMainWallet).str())
        assertEquals("120.0", main.findViewById<TextView>(R.id.tvCommissionWallet).str())
        val wallets = server.user("9876543210").getAsJsonObject("wallets")
        wallets.addProperty("mainWallet", 3000.0)
        // Pausing and resuming Home brings the new 3000 balance, awaited since the reply comes
        // later.
        home.pause().resume()
        waitFor { main.findViewById<TextView>(R.id.tvMainWallet).str() == "₹ 3000.0" }
        wallets.addProperty("aepsBalance", 500.0)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.secSwipe)
        (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        waitFor { main.findViewById<TextView>(R.id.tvTotalBal).str() == "₹ 3500.000" }
        // This user meets no subscription gate.
        assertNull(gate())
    }

    @Test
    fun catalogueRoutesBySlugAndShowsRemarkOfInactive() {
        val main = openHome().get()
        assertTrue(main.text("Recharge & Bills") != null && main.text("Banking") != null)
        main.tapItem("Mobile")
        // The DATA extra carries MOBILE in upper case for the number screen and electricity in
        // lower case for the biller list.
        assertEquals("MOBILE", main.next().also { assertEquals(ActivityEnterNumber::class.java.name, it.component!!.className) }.getStringExtra("DATA"))
        main.tapItem("Electricity")
        assertEquals("electricity", main.next().also { assertEquals(BbpsProviderList::class.java.name, it.component!!.className) }.getStringExtra("DATA"))
        main.tapItem("Broadband")
        // An inactive service shows its remark as a toast and starts nothing.
        assertEquals("Broadband bills are paused for maintenance", ShadowToast.getTextOfLatestToast())
        assertNull(main.next())
        main.tapItem("CC Payment")
        assertEquals("ccpayment", main.next().also { assertEquals(RepaymentActivity::class.java.name, it.component!!.className) }.getStringExtra("type"))
        for ((name, host) in listOf("Credit Card Bill" to CreditCardActivity::class.java, "LIC Premium" to LicActivity::class.java)) {
            main.tapItem(name)
            assertEquals(host.name, main.next().component!!.className)
        }
        // "more" of the third group opens the services tab at that group
        (main.text("Cards & Insurance")!!.parent as android.view.View).findViewById<TextView>(R.id.tvServiceMore).performClick()
        // Courier appearing shows the services tab has loaded, and the container then holds
        // ServiceFrag titled with the group.
        waitFor { main.text("Courier") != null }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is ServiceFrag)
        assertEquals("Cards & Insurance", main.findViewById<TextView>(R.id.tvServiceTitle).str())
    }

    @Test
    fun servicesTabListsGroupsAndRoutesTheSameWay() {
        val main = openHome().get()
        // Setting the selected item runs the navigation listener as a tap would.
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.service
        waitFor { main.text("Electricity") != null }
        main.tapMenu("Banking")
        assertEquals("Banking", main.findViewById<TextView>(R.id.tvServiceTitle).str())
        main.tapItem("Money Transfer")
        assertEquals("payment.app.moneytransfer.MoneyTransferActivity", main.next().component!!.className)
        main.tapMenu("Cards & Insurance")
        main.tapItem("Gift Cards")
        assertEquals("Under Development", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun servicesTabWithNoServicesOpensEmpty() {
        val main = openHome().get()
        // The route is replaced only after Home has loaded, so just the requests made from now on
        // get an empty list.
        server.routes["api/android/user/servicelist"] = StubServer.Handler { StubServer.ok("Services", com.google.gson.JsonArray()) }
        main.findViewById<BottomNavigationView>(R.id.bottomNav).selectedItemId = R.id.service
        // The test waits for the adapter rather than for rows, since an empty list never creates
        // any.
        waitFor { main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvService)?.adapter != null }
        assertEquals(0, main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvService).adapter!!.itemCount)
    }

    @Test
    fun affiliateTilesOpenProductsAndMoreOpensTheTab() {
        val main = openHome().get()
        main.tapItem("Insurance")
        assertEquals("Under Development", ShadowToast.getTextOfLatestToast())
        main.tapItem("Credit Cards")
        val intent = main.next()
        // Credit Cards starts the product list with department id 11, which is then built to check
        // its title and one product's detail link.
        assertEquals("11", intent.getStringExtra("depId"))
        val products = Robolectric.buildActivity(AffiliateProduct::class.java, intent).setup().get()
        waitFor { products.text("Gold Rewards Card") != null }
        assertEquals("Credit Cards", products.findViewById<TextView>(R.id.tvTitle).str())
        products.tapItem("Lifetime Free Card")
        assertEquals("502", products.next().also { assertEquals(AffiliateProductDetails::class.java.name, it.component!!.className) }.getStringExtra("productId"))
        (main.text("Shopping")!!.parent as android.view.View).findViewById<TextView>(R.id.tvServiceMore).performClick()
        waitFor { main.text("Fashion") != null }
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.container) is AffiliateFrag)
        assertEquals("Shopping", main.findViewById<TextView>(R.id.tvServiceTitle).str())
    }

    @Test
    fun quickLinkOpensItsPageAndMoreListsAll() {
        val main = openHome().get()
        main.tapItem("Track Order")
        val open = main.next()
        // A quick link opens as an ACTION_VIEW intent with its page URL as data.
        assertEquals(Intent.ACTION_VIEW, open.action)
        assertEquals("https://links.payments.example/track", open.dataString)
        val more = (main.text("Quick Links")!!.parent as android.view.View).findViewById<TextView>(R.id.tvServiceMore)
        more.performClick()
        val all = Robolectric.buildActivity(QuickLinkAll::class.java, main.next().also { assertEquals(QuickLinkAll::class.java.name, it.component!!.className) }).setup().get()
        waitFor { all.text("Train Status") != null }
        all.tapItem("PAN Status")
        assertEquals("https://links.payments.example/pan", all.next().dataString)
    }

    @Test
    fun reportSheetOpensTheChosenReport() {
        val main = openHome().get()
        main.findViewById<TextView>(R.id.tvTxnReportBtn).performClick()
        // The report options are a ListView in the sheet, reached as the parent of one option's
        // text, and item 0 is that report.
        val list = ShadowDialog.getLatestDialog().window!!.decorView.run { layoutAll(); findText("CC Payment Report")!!.parent as ListView }
        list.performItemClick(list.getChildAt(0), 0, 0)
        val report = Robolectric.buildActivity(RentTxnReport::class.java, main.next().also { assertEquals(RentTxnReport::class.java.name, it.component!!.className) }).setup().get()
        assertEquals("CC Payment Report", report.findViewById<TextView>(R.id.tvTitle).text.toString())
        // RP1001 appearing shows the report rows have arrived.
        waitFor { report.text("RP1001") != null }
    }

    @Test
    fun supportScreenShowsStoredDetailsOrBlanks() {
        val main = openHome().get()
        main.findViewById<android.view.View>(R.id.imgSupport).performClick()
        val support = Robolectric.buildActivity(ContactUs::class.java, main.next()).setup().get()
        assertEquals("support@payments.example", support.findViewById<TextView>(R.id.tvSupportEmail).str())
        support.findViewById<android.view.View>(R.id.imgCall).performClick()
        // Call dials the stored number. Email wraps its intent in a chooser, so the mail intent is
        // read from EXTRA_INTENT.
        assertEquals("tel:1800123456", support.next().dataString)
        support.findViewById<android.view.View>(R.id.imgEmail).performClick()
        val mail = support.next().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("Ticket From : Ravi Kumar (9876543210)", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        support.findViewById<android.view.View>(R.id.imgClose).performClick()
        assertTrue(support.isFinishing)
        // With preferences cleared, a new support screen shows an empty email and mobile.
        AppPref.clearPref()
        val blank = Robolectric.buildActivity(ContactUs::class.java).setup().get()
        assertEquals("", blank.findViewById<TextView>(R.id.tvSupportEmail).str())
        assertEquals("", blank.findViewById<TextView>(R.id.tvSupportMobile).str())
    }

    @Test
    fun giblPagePostedWithServerData() {
        val main = openHome().get()
        main.tapItem("GIBL Insurance")
        // The GIBL intent starts only after a server reply, so the test awaits it with a peek
        // before next consumes it.
        waitFor { shadowNext(main) != null }
        val gibl = main.next()
        assertEquals(GiblWebViewActivity::class.java.name, gibl.component!!.className)
        assertEquals(server.baseUrl() + "/gibl/landing", gibl.getStringExtra("url"))
        assertEquals("GIBL-101-9876543210", gibl.getStringExtra("data"))
        Robolectric.buildActivity(GiblWebViewActivity::class.java, gibl).setup()
        // the page answers the form that the web view posts
        val post = (URL(gibl.getStringExtra("url")).openConnection() as HttpURLConnection).apply {
            doOutput = true
            outputStream.use { it.write("ret_data=${gibl.getStringExtra("data")}".toByteArray()) }
        }
        val page = post.inputStream.reader().readText()
        assertTrue(page, page.contains("Received ret_data: GIBL-101-9876543210"))
    }

    @Test
    fun lapsedRetailerMeetsTheGateAndCanSubscribeOrLogOut() {
        // This retailer's subscription has lapsed, so Home shows the gate dialog with continue and
        // login choices.
        val main = openHome("9000000001", "Lapsed@123").get()
        gate()!!.findViewById<TextView>(R.id.tvContinue).performClick()
        assertEquals(SubscriptionActivity::class.java.name, main.next().component!!.className)
        // A second sign-in opens a new Home so the gate's other choice can be tried.
        val again = openHome("9000000001", "Lapsed@123").get()
        gate()!!.findViewById<TextView>(R.id.tvLogin).performClick()
        assertEquals(ActivityLogin::class.java.name, again.next().component!!.className)
        assertTrue(again.isFinishing)
        // Choosing login finishes Home and leaves the token and username stored as empty strings.
        assertEquals("", AppPref.getToken())
        assertEquals("", AppPref.getValue(AppPref.PREF_USERNAME))
    }

    @Test
    fun receiptShowsStatusAmountAndRows() {
        // The receipt is built straight from extras. Its rows go in as a serialized list of label
        // and value pairs and must show as text.
        val rows = arrayListOf(BaseModel("Pay Id", "PAY77"), BaseModel("Bank", "HDFC Bank"))
        val intent = Intent(ApplicationProvider.getApplicationContext(), TransactionReceipt::class.java)
            .putExtra("status", "SUCCESS").putExtra("txnTypeLabel", "Payout").putExtra("amount", "250")
            .putExtra("txnId", "RRN1").putExtra("message", "Transferred").putExtra("response", rows.toArrayString())
        val receipt = Robolectric.buildActivity(TransactionReceipt::class.java, intent).setup().get()
        assertEquals("SUCCESS", receipt.findViewById<TextView>(R.id.tvStatus).str())
        // The amount extra 250 is shown with a rupee prefix.
        assertEquals("₹ 250", receipt.findViewById<TextView>(R.id.tvAmount).str())
        assertTrue(receipt.text("PAY77") != null && receipt.text("HDFC Bank") != null && receipt.text("Pay Id") != null)
    }

    /**
     * Climbs from the label to the enclosing view with id clParentBg and clicks it. If no such
     * view encloses the label, the cast fails at the window root.
     */
    private fun android.app.Activity.tapMenu(label: String) {
        var v: android.view.View = text(label)!!
        while (v.id != R.id.clParentBg) v = v.parent as android.view.View
        v.performClick()
    }

    /**
     * The gate is the newest showing dialog with tvContinue; null means none is shown.
     */
    private fun gate() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(R.id.tvContinue) != null }

    /**
     * Peeks without consuming, so a later next still returns the intent.
     */
    private fun shadowNext(a: android.app.Activity) = org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity()
}
