/*
 * Signs the seeded retailer in and fills the outlet onboarding form with a given PAN, then checks
 * both outcomes. A well-formed PAN makes the server store outlet id OUT10101 for that user. The
 * DMT screen then starts the host activity with the partner id, key and merchant code. A malformed
 * PAN is refused locally and nothing is saved. onboard returns the form so each test can check
 * whether it finished.
 */
package com.payment.equatepe.other

import android.widget.EditText
import android.widget.TextView
import com.payment.equatepe.R
import com.payment.equatepe.ui.paysprintdmt.onboarding.ConDmtActivity
import com.payment.equatepe.ui.paysprintdmt.onboarding.ConDmtOnbardActivity
import com.payment.equatepe.signIn
import com.payment.equatepe.waitFor
import it.services.pspwdmt.ui.DmtHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DmtTest : OtherAreaTest() {
    private fun onboard(pan: String): ConDmtOnbardActivity {
        // Signs in through AuthVM first so the form submits with a live session for this mobile.
        signIn("9876543210", "Secret@123")
        val form = Robolectric.buildActivity(ConDmtOnbardActivity::class.java).setup().get()
        form.findViewById<EditText>(R.id.etName).setText("Ravi Kumar")
        form.findViewById<EditText>(R.id.etPan).setText(pan)
        form.findViewById<EditText>(R.id.etAdhar).setText("123456789012")
        form.findViewById<EditText>(R.id.etEmail).setText("ravi.kumar@mail.example")
        form.findViewById<TextView>(R.id.btnContinue).performClick()
        return form
    }

    @Test
    fun userWithNoOutletOnboardsThenStartsDmt() {
        val form = onboard("ABCPK1234F")
        // The form finishes only after the server accepts the outlet, so waiting on isFinishing
        // also waits for the network answer.
        waitFor { form.isFinishing }
        assertEquals("Outlet onboarded successfully", ShadowToast.getTextOfLatestToast())
        assertEquals("OUT10101", server.user("9876543210").get("outletid").asString)

        // The DMT screen takes a remitter mobile and, once the server answers, starts the host and
        // finishes itself.
        val dmt = Robolectric.buildActivity(ConDmtActivity::class.java).setup().get()
        dmt.findViewById<EditText>(R.id.etMobile).setText("9123456780")
        dmt.findViewById<TextView>(R.id.btnContinue).performClick()
        waitFor { nextScreen(dmt) != null }
        val host = nextScreen(dmt)
        assertEquals(DmtHostActivity::class.java.name, host.component?.className)
        assertEquals("PS001234", host.getStringExtra("partnerId"))
        assertEquals("dmtkey-7f3a9c21", host.getStringExtra("partnerApiKey"))
        // The merchant code is the outlet id the onboarding step just stored.
        assertEquals("OUT10101", host.getStringExtra("merchantCode"))
        assertTrue(dmt.isFinishing)
    }

    @Test
    fun badPanIsRefused() {
        // ABC1234567 lacks the PAN shape of five letters, four digits and a final letter, so it is
        // refused before any request and the user record never gains an outletid.
        val form = onboard("ABC1234567")
        assertEquals("Please enter valid Pan No", ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        assertFalse(server.user("9876543210").has("outletid"))
    }
}
