package com.payment.equatepe

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.payment.equatepe.app.AppController
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.viewmodels.AuthVM
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Starts a fresh stub server for each test and points the app's hosts at it. */
abstract class ServerTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, so each test gets its own empty server.
        server = StubServer.start(0)
        // The app reads its API host from this property; it is cleared after each test so no later
        // test reaches a stopped server.
        System.setProperty(AppController.API_HOST_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(AppController.API_HOST_PROPERTY)
    }
}

/** Signs [mobile] in through the app's AuthVM (password, then the OTP the server sent). */
fun ServerTest.signIn(mobile: String, password: String) {
    // appLogin takes only the password and OTP, so the mobile is set in AppPref first.
    AppPref.setValue(AppPref.PREF_USER_MOBILE, mobile)
    val vm = AuthVM()
    // The call without an OTP makes the stub send one; the second call completes the sign-in.
    vm.appLogin(password)
    waitFor { vm.loginOtpRes.value != null }
    vm.appLogin(password, server.lastOtp(mobile))
    waitFor { vm.loginRes.value != null }
}

/** Runs the main looper until [done] holds, as the app's network answers arrive on other threads. */
fun waitFor(done: () -> Boolean) {
    // Gives up after 15 s; check throws IllegalStateException with "timed out".
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        // Idling runs the callbacks the network threads have posted, which deliver answers to the
        // app.
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** A Compose screen under test, and the steps the Compose flows' tests take on it. */
typealias FlowRule = AndroidComposeTestRule<*, out ComponentActivity>

fun FlowRule.type(hint: String, value: String) = onNode(hasSetTextAction() and hasText(hint)).performTextInput(value)
/**
 * Only the first matching node is clicked; later ones with the same text are ignored.
 */
fun FlowRule.click(text: String) = onAllNodesWithText(text)[0].performClick()
/**
 * Substring match, so a longer label containing the text also counts.
 */
fun FlowRule.waitText(text: String) = waitUntil(15_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
fun FlowRule.gone(text: String) = waitUntil(15_000) { onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isEmpty() }
fun FlowRule.waitToast(text: String) = waitUntil(15_000) { shadowOf(Looper.getMainLooper()).idle(); ShadowToast.getTextOfLatestToast() == text }

/** The URL that the screen's web view loads. */
fun FlowRule.loadedUrl(): String {
    // Depth-first search from the window's root; the first WebView found is used.
    fun web(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { web(g.getChildAt(it)) } }
    var url: String? = null
    waitUntil(15_000) { url = web(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }; url != null }
    return url!!
}
