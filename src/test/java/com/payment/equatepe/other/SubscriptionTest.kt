package com.payment.equatepe.other

import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.ui.customWebview.WebActivity
import com.payment.equatepe.ui.subscription.CustomerSubscriptionActivity
import com.payment.equatepe.ui.subscription.SubscriptionActivity
import com.payment.equatepe.ui.subscription.isCustomerValid
import com.payment.equatepe.ui.subscription.isRetailerExpired
import com.payment.equatepe.signIn
import com.payment.equatepe.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest : OtherAreaTest() {
    private fun lapsedRetailerOnPlans(): SubscriptionActivity {
        signIn("9000000001", "Lapsed@123")
        // as Home stores it from the balance answer
        AppPref.setValueBool(AppPref.SUBSCRIPTION, server.user("9000000001").get("subscription").asBoolean)
        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        val cards = rows(plans.findViewById(R.id.rvSubscriptionList), 2)
        assertEquals("₹ 499/Monthly", cards[0].findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("Gold", cards[1].findViewById<TextView>(R.id.tvSubType).text.toString())
        return plans
    }

    /** [button] opens the info sheet, whose Continue opens the terms sheet. */
    private fun termsSheet(screen: android.app.Activity, button: Int = R.id.btnSubscribe) = screen.run {
        findViewById<TextView>(button).performClick()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContinue).performClick()
        ShadowDialog.getLatestDialog()
    }

    @Test
    fun lapsedRetailerBuysAPlanAndReachesTheUnpaidPaymentPage() {
        val plans = lapsedRetailerOnPlans()
        assertTrue(isRetailerExpired(plans))
        rows(plans.findViewById(R.id.rvSubscriptionList), 2)[1].findViewById<TextView>(R.id.tvBenefitDetails).performClick()
        val benefits = rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvSubPoint), 3)
        assertEquals("Priority support", (benefits[1] as TextView).text.toString())
        val terms = termsSheet(plans)
        assertEquals("₹ 499 / Monthly", terms.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
        terms.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        terms.findViewById<TextView>(R.id.payNow).performClick()
        waitFor { nextScreen(plans) != null }
        val page = nextScreen(plans)
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("Subscription Purchase", page.getStringExtra("serviceType"))
        assertTrue(URL(page.getStringExtra("url")).readText().contains("\"status\":\"UNPAID\""))
        assertTrue(plans.isFinishing)
        assertTrue(isRetailerExpired(plans))
    }

    @Test
    fun untickedTermsBuyNothing() {
        val plans = lapsedRetailerOnPlans()
        val terms = termsSheet(plans)
        terms.findViewById<TextView>(R.id.payNow).performClick()
        assertEquals("Please accept terms and conditions", ShadowToast.getTextOfLatestToast())
        assertTrue(terms.isShowing)
        assertNull(nextScreen(plans))
    }

    @Test
    fun customerUpgradesTheLifetimePlanToThePaymentPage() {
        signIn("9000000002", "Custom@123")
        // as Home stores them from the balance answer
        AppPref.setValue(AppPref.USER_TYPE, server.user("9000000002").get("userType").asString)
        AppPref.setValue(AppPref.CUSTOMER_PLAN, server.user("9000000002").get("custplan").toString())
        val plan = Robolectric.buildActivity(CustomerSubscriptionActivity::class.java).setup().get()
        assertTrue(isCustomerValid(plan))
        assertEquals(CustomerSubscriptionActivity::class.java.name, shadowOf(plan).nextStartedActivity.component?.className)
        assertEquals("₹ 999 / Lifetime", plan.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals(2, rows(plan.findViewById<RecyclerView>(R.id.rvSubPoint), 2).size)
        val terms = termsSheet(plan, R.id.tvBenefitDetails)
        terms.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        terms.findViewById<TextView>(R.id.payNow).performClick()
        waitFor { nextScreen(plan) != null }
        assertEquals("Join Bussiness", nextScreen(plan).getStringExtra("serviceType"))
        assertTrue(URL(nextScreen(plan).getStringExtra("url")).readText().contains("\"status\":\"UNPAID\""))
    }
}
