/*
 * Robolectric tests of library code and the app's glue to it, run against the stub server that
 * ServerTest provides. They check that generated view bindings inflate with every field bound, and
 * that both OkHttp-backed Volley stacks carry bodies and headers to the stub and send a POST whose
 * answer is lost only once. They also check that the login logo's debugger hook posts and
 * withdraws a notification with the screen's lifecycle, and that the Moshi search-model adapter
 * reads and writes JSON. Last, they cover the AID/RID updater filling and clearing the device
 * tables, and the e-KYC device drop-down. The HTTP tests put their own routes on the shared server
 * before calling.
 */
package com.payment.equatepe

import android.app.NotificationManager
import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.JsonObjectRequest
import com.lib.sps.CustomDropDownAdapter
import com.lib.sps.model.EkycDeviceList
import com.payment.equatepe.databinding.WelcomeSliderOneBinding
import com.payment.equatepe.network.VMultipartRequest
import com.payment.equatepe.network.pluto.PlutoOkHttpStack
import com.payment.equatepe.network.pluto.SafePlutoOkHttpStack
import com.payment.equatepe.ui.auth.ActivityLogin
import com.pluto.maven.MavenArtifactDetails
import com.pluto.maven.MavenData
import com.pluto.maven.MavenResponse
import com.rennetix.lib.verifone.basic.AidRidUpdater
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import com.vfi.smartpos.deviceservice.aidl.IEMV
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import payment.app.common.databinding.CdialogProgressBinding
import payment.app.common.sharepref.BaseSharePref
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LibrariesTest : ServerTest() {
    /**
     * The Robolectric application context, used for system services, preferences and plain views.
     */
    private val app: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun everyBindingInflatesAndBindsItsLayout() {
        // A theme wrapper lets theme attributes used in the layouts resolve against AppTheme while
        // inflating.
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // Paths are relative to the working directory, so the test needs the module folder as its
        // root; each path becomes a class name, e.g.
        // "../src/main/java/com/pluto/a/FooBinding.java" turns into "com.pluto.a.FooBinding".
        val names = File("../src/main/java/com/pluto").walk().filter { it.name.endsWith("Binding.java") }
            .map { it.path.substringAfter("src/main/java/").removeSuffix(".java").replace('/', '.') }.toList()
        // Pins how many binding sources were found, so adding or removing a binding layout fails
        // here until the count is changed.
        assertEquals(41, names.size)
        // Two bindings from other packages are checked the same way.
        val classes = names.map { Class.forName(it) } + WelcomeSliderOneBinding::class.java + CdialogProgressBinding::class.java
        for (c in classes) {
            // Calls each binding's static inflate(inflater, parent, attachToParent) by reflection;
            // passing true attaches the root to the new FrameLayout.
            val b = c.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, FrameLayout(app), true) as ViewBinding
            // Every public field must be bound; the message names the class and field that came
            // back null.
            c.fields.forEach { assertNotNull("${c.simpleName}.${it.name}", it.get(b)) }
            // With attachToParent true the root must have a parent.
            assertTrue(c.simpleName, b.root.parent != null)
        }
    }

    @Test
    fun bothPlutoStacksPassCallsThroughTheInterceptorToTheServer() {
        // Echoes the list of User-Agent values as text, so one sent value comes back in brackets.
        server.routes["api/android/agent"] = StubServer.Handler { StubServer.ok(it.exchange.requestHeaders["User-Agent"].toString()) }
        // Echoes three request headers joined by "|", letting one answer show whether each
        // arrived.
        server.routes["api/android/echo"] = StubServer.Handler {
            StubServer.ok(listOf("apptoken", "Content-Type", "Content-Length").joinToString("|") { h -> it.header(h) })
        }
        // The same three checks run on both stacks.
        for (stack in listOf<BaseHttpStack>(PlutoOkHttpStack(), SafePlutoOkHttpStack())) {
            val login = JsonObjectRequest(Request.Method.POST, "https://api.payments.example/api/android/auth/login",
                JSONObject().put("mobile", "9876543210").put("password", "Secret@123"), {}, {})
            // The stub answers a login with status "OTP".
            assertEquals("OTP", answer(stack, login).getString("status"))
            // a file upload keeps its headers, its multipart type and its bytes
            val upload = object : VMultipartRequest(Request.Method.POST, "https://api.payments.example/api/android/echo", {}, {}) {
                override fun getHeaders() = mapOf("apptoken" to "t-1")
                override fun getByteData() = mapOf("photo" to DataPart("a.jpg", byteArrayOf(-1, -40, -1, 0), "image/jpeg"))
            }
            // The expected text is built from the request's own content type and body size, so the
            // multipart boundary need not be known.
            assertEquals("t-1|${upload.bodyContentType}|${upload.body.size}", answer(stack, upload).getString("message"))
            // the request's own header is sent once, with its value
            val agent = object : JsonObjectRequest(Request.Method.GET, "https://api.payments.example/api/android/agent", null, {}, {}) {
                // Replaces any default header of the same name; the echo must show exactly one
                // value.
                override fun getHeaders() = mapOf("User-Agent" to "EquatePe-Test")
            }
            assertEquals("[EquatePe-Test]", answer(stack, agent).getString("message"))
        }
    }

    @Test
    fun aPostWhoseAnswerIsLostIsSentOnceAndFailsAsAnIoError() {
        var calls = 0
        // The handler counts calls and closes the exchange before answering, so the client never
        // gets a response.
        server.routes["api/android/agent"] = StubServer.Handler { calls++; it.exchange.close(); StubServer.ok("") }
        for (stack in listOf<BaseHttpStack>(PlutoOkHttpStack(), SafePlutoOkHttpStack())) {
            // The lambda captures calls, so it is reset for each stack.
            calls = 0
            val pay = JsonObjectRequest(Request.Method.POST, "https://api.payments.example/api/android/agent", JSONObject().put("amount", "500"), {}, {})
            // A lost answer must surface as an IOException from executeRequest.
            assertThrows(java.io.IOException::class.java) { stack.executeRequest(pay, emptyMap()) }
            // One call means the POST was not retried.
            assertEquals(1, calls)
        }
    }

    /**
     * Runs the request with no extra headers, reads the whole body, decodes it as UTF-8 and parses
     * it as a JSON object; an empty body fails on the !!.
     */
    private fun answer(stack: BaseHttpStack, req: Request<*>) = JSONObject(stack.executeRequest(req, emptyMap()).content!!.readBytes().decodeToString())

    @Test
    fun debuggerHookOnTheLoginLogoShowsItsNotificationWhileTheAppIsInFront() {
        // The shadow lets the test count notifications currently posted.
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val off = Robolectric.buildActivity(ActivityLogin::class.java).setup()
        // With the preference unset, the long click is not handled.
        assertFalse(off.get().findViewById<android.view.View>(R.id.logo).performLongClick())
        // The first screen is torn down before the preference changes.
        off.pause().stop().destroy()
        BaseSharePref.setValue(app, "is_pluto_enable", true)
        val screen = Robolectric.buildActivity(ActivityLogin::class.java).setup()
        assertTrue(screen.get().findViewById<android.view.View>(R.id.logo).performLongClick())
        // Runs work posted to the main looper so the notification is posted before counting.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, notifications.size())
        // Leaving the foreground removes the notification; starting again brings it back.
        screen.pause().stop()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(0, notifications.size())
        screen.start()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(1, notifications.size())
    }

    @Test
    fun mavenAdaptersReadAndWriteTheSearchAnswer() {
        // Moshi is built with no extra factories.
        val adapter = Moshi.Builder().build().adapter(MavenData::class.java)
        val json = """{"response":{"numFound":1,"docs":[{"id":"com.example:lib","latestVersion":"2.2.2"}]}}"""
        val data = MavenData(MavenResponse(1, listOf(MavenArtifactDetails("com.example:lib", "2.2.2"))))
        // An unknown key ("extra") is skipped on read.
        assertEquals(data, adapter.fromJson("""{"response":{"numFound":1,"extra":0,"docs":[{"id":"com.example:lib","latestVersion":"2.2.2"}]}}"""))
        // Writing must give exactly this compact text, in this key order.
        assertEquals(json, adapter.toJson(data))
        // A document without latestVersion is rejected, so that field is required.
        assertThrows(JsonDataException::class.java) { adapter.fromJson("""{"response":{"numFound":1,"docs":[{"id":"x"}]}}""") }
    }

    @Test
    fun aidRidUpdaterLoadsAndClearsTheTerminalTablesThroughTheDeviceService() {
        // The device object records what the updater loads in its contactAids, ctlsAids and caKeys
        // maps.
        val device = IEMV()
        // Mode 1 loads the AID and RID tables.
        AidRidUpdater(device).apply { updateAids(1); updateRids(1) }
        val visa = listOf("A0000000031010", "A0000000032010", "A0000000033010")
        // Key order is checked, not just membership; the contactless list is the first five
        // contact entries.
        assertEquals(listOf("A00000002501") + visa + listOf("A0000000041010", "A0000000043060", "A0000000044010"), device.contactAids.keys.toList())
        assertEquals(listOf("A00000002501") + visa + "A0000000041010", device.ctlsAids.keys.toList())
        // 23 CA keys, three of them named.
        assertEquals(23, device.caKeys.size)
        assertTrue(device.caKeys.keys.containsAll(listOf("A00000002562", "A00000000399", "A000000004FE")))
        // Mode 3 empties all three tables.
        AidRidUpdater(device).apply { updateAids(3); updateRids(3) }
        assertEquals(0, device.contactAids.size + device.ctlsAids.size + device.caKeys.size)
    }

    @Test
    fun ekycDeviceDropDownListsItsDevices() {
        val adapter = CustomDropDownAdapter(app, arrayListOf(EkycDeviceList("Morpho"), EkycDeviceList("Mantra")))
        val parent = FrameLayout(app)
        // Position 1 is the second device.
        val row = adapter.getView(1, null, parent)
        assertEquals("Mantra", (row.findViewById<TextView>(com.lib.sps.R.id.txtDropDownLabel)).text.toString())
        // updateData replaces the list, so only one row remains.
        adapter.updateData(arrayListOf(EkycDeviceList("Startek")))
        assertEquals(1, adapter.count)
        // Passing the earlier row as convertView shows it is reused, and the row itself is the
        // TextView.
        assertEquals("Startek", (adapter.getView(0, row, parent) as TextView).text.toString())
    }
}
