/*
 * Covers buying a subscription plan. A retailer whose plan has lapsed sees the plan list and opens
 * a plan's benefits. It then goes through an info sheet and a terms sheet to a web payment page. A
 * customer account is instead routed from a home service tap to the lifetime upgrade screen.
 * termsSheet chains the two dialogs by clicking on whichever dialog is latest, so it relies on
 * each click opening the next dialog at once. The payment page URL points at the stub server and
 * is fetched directly to check that the order it created is unpaid for the chosen amount.
 */
package com.payment.equatepe.other

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.payment.equatepe.R
import com.payment.equatepe.ui.customWebview.WebActivity
import com.payment.equatepe.ui.subscription.CustomerSubscriptionActivity
import com.payment.equatepe.ui.subscription.SubscriptionActivity
import com.payment.equatepe.ui.subscription.isRetailerExpired
import com.payment.equatepe.openHome
import com.payment.equatepe.tapItem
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
        openHome("9000000001", "Lapsed@123")
        val plans = Robolectric.buildActivity(SubscriptionActivity::class.java).setup().get()
        // Both plan cards must be bound before returning; the first is priced monthly and the
        // second is the Gold plan.
        val cards = rows(plans.findViewById(R.id.rvSubscriptionList), 2)
        assertEquals("₹ 499/Monthly", cards[0].findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals("Gold", cards[1].findViewById<TextView>(R.id.tvSubType).text.toString())
        return plans
    }

    /** [button] opens the info sheet, whose Continue opens the terms sheet. */
    private fun termsSheet(screen: android.app.Activity, button: Int = R.id.btnSubscribe) = screen.run {
        findViewById<TextView>(button).performClick()
        // Continue is found on the latest dialog, the info sheet the click above opened; the terms
        // sheet it opens becomes the new latest and is returned.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tvContinue).performClick()
        ShadowDialog.getLatestDialog()
    }

    @Test
    fun lapsedRetailerBuysAPlanAndReachesTheUnpaidPaymentPage() {
        val plans = lapsedRetailerOnPlans()
        assertTrue(isRetailerExpired(plans))
        rows(plans.findViewById(R.id.rvSubscriptionList), 2)[1].findViewById<TextView>(R.id.tvBenefitDetails).performClick()
        val benefits = rows(ShadowDialog.getLatestDialog().findViewById(R.id.rvSubPoint), 3)
        // The benefits dialog's list rows are plain TextViews, so a row is cast directly.
        assertEquals("Priority support", (benefits[1] as TextView).text.toString())
        // Selecting the second card makes it the plan the terms sheet totals, priced yearly.
        rows(plans.findViewById(R.id.rvSubscriptionList), 2)[1].findViewById<View>(R.id.cvMain).performClick()
        val terms = termsSheet(plans)
        assertEquals("₹ 4999 / Yearly", terms.findViewById<TextView>(R.id.tvTotalPrice).text.toString())
        terms.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        terms.findViewById<TextView>(R.id.payNow).performClick()
        waitFor { nextScreen(plans) != null }
        val page = nextScreen(plans)
        assertEquals(WebActivity::class.java.name, page.component?.className)
        assertEquals("Subscription Purchase", page.getStringExtra("serviceType"))
        val answer = URL(page.getStringExtra("url")).readText()
        // The page is read from the stub server over a real connection; the answer is passed as
        // the assertion message so a failure shows what came back.
        assertTrue(answer, answer.contains("\"status\":\"UNPAID\"") && answer.contains("\"amount\":\"4999\""))
        assertTrue(plans.isFinishing)
        // Still expired: reaching an unpaid order does not change the retailer's status.
        assertTrue(isRetailerExpired(plans))
    }

    @Test
    fun untickedTermsBuyNothing() {
        val plans = lapsedRetailerOnPlans()
        val terms = termsSheet(plans)
        // Without the tick the pay click only toasts, leaving the terms sheet open and starting
        // nothing.
        terms.findViewById<TextView>(R.id.payNow).performClick()
        assertEquals("Please accept terms and conditions", ShadowToast.getTextOfLatestToast())
        assertTrue(terms.isShowing)
        assertNull(nextScreen(plans))
    }

    @Test
    fun customersServiceTapOpensTheLifetimeUpgradeToThePaymentPage() {
        val main = openHome("9000000002", "Custom@123").get()
        main.tapItem("Electricity")
        val upgrade = shadowOf(main).nextStartedActivity
        assertEquals(CustomerSubscriptionActivity::class.java.name, upgrade.component?.className)
        // nextStartedActivity consumed the upgrade intent, so null here shows it was the only one
        // started.
        assertNull(nextScreen(main))
        val plan = Robolectric.buildActivity(CustomerSubscriptionActivity::class.java, upgrade).setup().get()
        assertEquals("₹ 999 / Lifetime", plan.findViewById<TextView>(R.id.tvPrice).text.toString())
        assertEquals(2, rows(plan.findViewById<RecyclerView>(R.id.rvSubPoint), 2).size)
        // On this screen the benefits button, not Subscribe, opens the info sheet that leads to
        // the terms.
        val terms = termsSheet(plan, R.id.tvBenefitDetails)
        terms.findViewById<CheckBox>(R.id.cbAgree).isChecked = true
        terms.findViewById<TextView>(R.id.payNow).performClick()
        waitFor { nextScreen(plan) != null }
        // This service type string is what the screen sends and must match it exactly.
        assertEquals("Join Bussiness", nextScreen(plan).getStringExtra("serviceType"))
        assertTrue(URL(nextScreen(plan).getStringExtra("url")).readText().contains("\"status\":\"UNPAID\""))
    }
}
