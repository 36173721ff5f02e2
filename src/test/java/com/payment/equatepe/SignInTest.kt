/*
 * Drives the sign-in, password-reset and sign-up screens under Robolectric against the stub server
 * that ServerTest starts fresh for each test. Each test checks toasts, dialogs and started
 * activities, and what the server and AppPref end up holding. Input goes through the private
 * helpers: fillLogin types into the login form and presses Continue, while otpSheet and
 * toastAfterCall pump the main looper through waitFor until a network answer has produced a dialog
 * or toast. nextScreen peeks at the intent an activity last started without consuming it, so
 * several checks can read the same intent.
 */
package com.payment.equatepe

import android.app.Activity
import android.app.Dialog
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.Spanned
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.ui.IntroSliderActivity
import com.payment.equatepe.ui.MainActivity
import com.payment.equatepe.ui.auth.ActivityLogin
import com.payment.equatepe.ui.auth.ActivityRegister
import `in`.aabhasjindal.otptextview.OtpTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class SignInTest : ServerTest() {
    /**
     * Lazy so the activity is set up inside the test, after startServer has pointed the app's host
     * at the stub server; JUnit makes a new instance per test, so no login screen carries over
     * between tests.
     */
    private val login by lazy { Robolectric.buildActivity(ActivityLogin::class.java).setup().get() }

    private fun Activity.text(id: Int, value: String) = findViewById<EditText>(id).setText(value)

    private fun Dialog.click(id: Int) = findViewById<TextView>(id).performClick()

    /**
     * Sets the terms box on every call, so a second call in one test overrides the earlier state;
     * local validation runs inside the click, so its toast is readable right after this returns,
     * while server answers still need waitFor.
     */
    private fun fillLogin(mobile: String, password: String, terms: Boolean = true) {
        login.text(R.id.etMobile, mobile)
        login.text(R.id.etPassword, password)
        login.findViewById<CheckBox>(R.id.check).isChecked = terms
        login.findViewById<Button>(R.id.btnContinue).performClick()
    }

    /**
     * The OTP sheet is recognised by having a subtitle view, not merely by being the latest
     * dialog; the same latest dialog is returned once that holds.
     */
    private fun otpSheet(): Dialog {
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.tvSubtitle) != null }
        return ShadowDialog.getLatestDialog()
    }

    /**
     * Returns the first toast text seen, so a toast left from an earlier step satisfies the wait
     * at once; that is why tests call ShadowToast.reset before the next server-backed step.
     */
    private fun toastAfterCall(): String? {
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Null when the activity has started nothing yet.
     */
    private fun nextScreen(activity: Activity) = shadowOf(activity).peekNextStartedActivity()?.component?.className

    @Test
    fun introShowsItsSlideThenOpensLoginAfterTwoSeconds() {
        val intro = Robolectric.buildActivity(IntroSliderActivity::class.java).setup().get()
        val slide = intro.findViewById<ImageView>(R.id.sliderBg)
        assertEquals("intro_slide", intro.resources.getResourceEntryName(2131231498))
        assertTrue(slide.drawable != null)
        // Nothing is started before the delay; idling the paused main looper for two seconds runs
        // the posted navigation, after which the intro finishes itself.
        assertNull(nextScreen(intro))
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS)
        assertEquals(ActivityLogin::class.java.name, nextScreen(intro))
        assertTrue(intro.isFinishing)
    }

    @Test
    fun passwordThenOtpSignsInAndOpensHome() {
        fillLogin("9876543210", "Secret@123")
        val sheet = otpSheet()
        // The subtitle is a fixed prompt, a line break, then the mobile with +91 in front, so
        // 9876543210 shows as +919876543210.
        assertEquals("Please enter otp send on mobile\n+919876543210", sheet.findViewById<TextView>(R.id.tvSubtitle).text.toString())
        // lastOtp reads the code the stub issued for this mobile, so the test never depends on how
        // codes are generated.
        sheet.findViewById<OtpTextView>(R.id.otpView).setText(server.lastOtp("9876543210"))
        sheet.click(R.id.btnContinue)
        waitFor { nextScreen(login) != null }
        assertEquals(MainActivity::class.java.name, nextScreen(login))
        // The mobile goes to home as the DATA extra; the seeded account's user id 101 and a
        // non-blank token end up in AppPref.
        assertEquals("9876543210", shadowOf(login).peekNextStartedActivity().getStringExtra("DATA"))
        assertEquals("101", AppPref.getUserId())
        assertTrue(AppPref.getToken().isNotBlank())
    }

    @Test
    fun loginChecksTermsAndMobileBeforeAnyRequest() {
        // Both refusals are decided on the client, so their toasts are checked without waiting;
        // idling the looper lets any queued work run, and a null lastOtp afterwards shows neither
        // click reached the server.
        fillLogin("9876543210", "Secret@123", terms = false)
        assertEquals("Please accept Terms and conditions", ShadowToast.getTextOfLatestToast())
        fillLogin("12345", "Secret@123")
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        assertNull(server.lastOtp("9876543210"))
    }

    @Test
    fun serverRefusesWrongPasswordAndWrongOtp() {
        fillLogin("9876543210", "wrong-pass")
        assertEquals("Invalid mobile number or password", toastAfterCall())
        // Clears the password error so toastAfterCall waits for the OTP answer instead of
        // returning the stale text.
        ShadowToast.reset()
        fillLogin("9876543210", "Secret@123")
        val sheet = otpSheet()
        val otp = server.lastOtp("9876543210")
        // Picks a code that always differs from the issued one: 000000, unless that was issued,
        // then 111111.
        sheet.findViewById<OtpTextView>(R.id.otpView).setText(if (otp == "000000") "111111" else "000000")
        sheet.click(R.id.btnContinue)
        assertEquals("Invalid OTP", toastAfterCall())
        assertNull(nextScreen(login))
        // An empty token shows the refused OTP step stored no session.
        assertEquals("", AppPref.getToken())
    }

    @Test
    fun forgotPasswordChangesItAndTheNewOneSignsIn() {
        login.text(R.id.etMobile, "9123456780")
        login.findViewById<TextView>(R.id.tvForgot).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        // Send OTP acts on the mobile entered on the login screen before the forgot link was
        // tapped, since nothing else supplies one.
        sheet.click(R.id.tvSendOtp)
        assertEquals("OTP sent to your registered mobile number", toastAfterCall())
        ShadowToast.reset()
        // A valid OTP with a weak password is refused locally, so that toast is read without
        // waiting.
        sheet.findViewById<EditText>(R.id.etPin).setText("short")
        sheet.findViewById<OtpTextView>(R.id.otpView).setText(server.lastOtp("9123456780"))
        sheet.click(R.id.btnContinue)
        assertEquals("Please enter strong password", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS)
        sheet.findViewById<EditText>(R.id.etPin).setText("NewPass@2026")
        sheet.click(R.id.btnContinue)
        assertEquals("Password changed successfully", toastAfterCall())
        // On success the sheet dismisses itself, and the new password then passes the server's
        // check and reaches the OTP sheet for the same mobile.
        assertTrue(!sheet.isShowing)
        fillLogin("9123456780", "NewPass@2026")
        // Only the last subtitle line is compared, which holds the +91-prefixed mobile.
        assertEquals("+919123456780", otpSheet().findViewById<TextView>(R.id.tvSubtitle).text.lines().last())
    }

    @Test
    fun signUpLinkOpensRegistrationAndTermsLinkIsLive() {
        login.findViewById<TextView>(R.id.tvSignup).performClick()
        assertEquals(ActivityRegister::class.java.name, nextScreen(login))
        val terms = login.findViewById<TextView>(R.id.tvLinkAgreement)
        // The agreement text must stay tappable: it needs LinkMovementMethod and exactly one
        // URLSpan over its whole length.
        assertTrue(terms.movementMethod is LinkMovementMethod)
        assertEquals(1, (terms.text as Spanned).getSpans(0, terms.text.length, URLSpan::class.java).size)
    }

    private fun register(): ActivityRegister {
        login.findViewById<TextView>(R.id.tvSignup).performClick()
        // nextStartedActivity consumes the intent the sign-up link fired and builds the register
        // screen from it, keeping whatever extras login put on it.
        return Robolectric.buildActivity(ActivityRegister::class.java, shadowOf(login).nextStartedActivity).setup().get()
    }

    private fun ActivityRegister.submit(name: String, mobile: String, password: String) {
        text(R.id.etName, name)
        text(R.id.etMobile, mobile)
        // The email is the same in every case; only name, mobile and password vary.
        text(R.id.etEmail, "meena.joshi@mail.example")
        text(R.id.etPassword, password)
        findViewById<Button>(R.id.btnContinue).performClick()
    }

    @Test
    fun signUpCreatesAnAccountThatSignsInAndMeetsTheGate() {
        val register = register()
        register.submit("Meena Joshi", "9700011122", "Meena@2026")
        // Registration only toasts and finishes without signing in, so the full password-and-OTP
        // flow below runs for the new mobile.
        assertEquals("Account created, please login", toastAfterCall())
        assertTrue(register.isFinishing)
        fillLogin("9700011122", "Meena@2026")
        val sheet = otpSheet()
        sheet.findViewById<OtpTextView>(R.id.otpView).setText(server.lastOtp("9700011122"))
        sheet.click(R.id.btnContinue)
        waitFor { nextScreen(login) != null }
        assertEquals(MainActivity::class.java.name, nextScreen(login))
        // A newly registered account opening home must be shown a dialog with a Continue view; any
        // shown dialog may match, not only the latest.
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitFor { ShadowDialog.getShownDialogs().any { it.isShowing && it.findViewById<TextView>(R.id.tvContinue) != null } }
    }

    @Test
    fun signUpRefusesBadFieldsAndARegisteredNumber() {
        val register = register()
        // Each submit trips one local rule in turn: an empty name, a five-digit mobile, then a
        // weak password, and each toast is read without waiting.
        register.submit("", "9700011122", "Meena@2026")
        assertEquals("Please enter name", ShadowToast.getTextOfLatestToast())
        register.submit("Meena Joshi", "12345", "Meena@2026")
        assertEquals("Please enter valid mobile number", ShadowToast.getTextOfLatestToast())
        register.submit("Meena Joshi", "9700011122", "short")
        assertEquals("Please enter strong password", ShadowToast.getTextOfLatestToast())
        ShadowToast.reset()
        // An already registered mobile is refused by the server, the screen stays open, and the
        // number from the earlier refused attempts was never created.
        register.submit("Ravi Kumar", "9876543210", "Secret@123")
        assertEquals("Mobile number is already registered", toastAfterCall())
        assertTrue(!register.isFinishing)
        assertNull(server.user("9700011122"))
    }
}
