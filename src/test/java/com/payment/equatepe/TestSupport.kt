package com.payment.equatepe

import android.os.Looper
import com.payment.equatepe.app.AppController
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Starts a fresh stub server for each test and points the app's hosts at it. */
abstract class ServerTest {
    lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        System.setProperty(AppController.API_HOST_PROPERTY, server.baseUrl())
    }

    @After
    fun stopServer() {
        server.stop()
        System.clearProperty(AppController.API_HOST_PROPERTY)
    }
}

/** Runs the main looper until [done] holds, as the app's network answers arrive on other threads. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 15_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}
