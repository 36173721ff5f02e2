/*
 * The app's API host is pointed at a freshly started stub server, and the chosen activity is built
 * with Robolectric. The main looper is then advanced in steps. After each step, any activity that
 * the current one started becomes the current activity. When the time is up, the text of the last
 * activity is gathered into screen.txt: the view tree is walked, and for Compose content the
 * semantics tree is walked instead. A bitmap of the decor view is drawn into screen.png.
 */
package com.payment.equatepe

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.payment.equatepe.app.AppController
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start command (start.sh): runs the stub server, launches the app under Robolectric from its launcher,
 * or from the activity named by -Dstart.activity with the extras of -Dstart.extras (key=value,key=value),
 * follows the screens it opens for -Dstart.seconds (default 3), then writes the visible text of the screen
 * to target/start/screen.txt and a picture of it to target/start/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val server = StubServer.start(Integer.getInteger("start.port", 0))
        // The property is set before the first activity is built, so anything that reads it during
        // setup gets the stub server's address.
        System.setProperty(AppController.API_HOST_PROPERTY, server.baseUrl())
        // A missing or blank start.activity falls back to the intro slider.
        val name = System.getProperty("start.activity").orEmpty().ifBlank { "com.payment.equatepe.ui.IntroSliderActivity" }
        val intent = Intent().setClassName("com.payment.equatepe", name)
        // Entries without "=" are dropped. Each entry is cut at its first "=", so a=b=c gives key
        // a the string value "b=c". Every extra is put as a String.
        System.getProperty("start.extras").orEmpty().split(",").filter { "=" in it }
            .forEach { intent.putExtra(it.substringBefore("="), it.substringAfter("=")) }
        // setup() takes the activity through create, start and resume and makes it visible.
        var activity: Activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity::class.java), intent).setup().get()
        // Each step advances the main looper by 100 ms of simulated time. The default of 3 seconds
        // gives 30 steps. The 20 ms real sleep lets work on other threads, such as server calls,
        // make progress between steps.
        repeat(Integer.getInteger("start.seconds", 3) * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
            // Only the intent that the current activity started is taken. The earlier activity
            // stays as it is.
            val next = shadowOf(activity).nextStartedActivity
            if (next != null) {
                // The started intent must name a component; an implicit intent makes component!!
                // throw.
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            }
        }
        val root = activity.window.decorView
        val out = File("target/start").apply { mkdirs() }
        val lines = mutableListOf("Screen: ${activity.javaClass.name}")
        collectText(root, lines)
        File(out, "screen.txt").writeText(lines.joinToString("\n") + "\n")
        // createBitmap rejects a zero width or height, which a view that was never laid out would
        // have.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality argument of 100 has no effect.
        File(out, "screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        server.stop()
    }

    private fun collectText(view: View, lines: MutableList<String>) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden
        // subtrees are skipped entirely.
        if (!view.isShown) return
        // EditText is tested before TextView because it is one. An empty field writes its hint
        // instead, for example "[Mobile Number]".
        if (view is EditText) lines.add("[${view.text.ifEmpty { view.hint ?: "" }}]")
        else if (view is TextView && view.text.isNotBlank()) lines.add(view.text.toString())
        // A Compose host view carries its text in semantics, not in child views, so its semantics
        // tree is walked.
        if (view is ViewRootForTest) collectText(view.semanticsOwner.rootSemanticsNode, lines)
        if (view is ViewGroup) for (i in 0 until view.childCount) collectText(view.getChildAt(i), lines)
    }

    /** A Compose screen's text: each text node, and each field as [its text or label]. */
    private fun collectText(node: SemanticsNode, lines: MutableList<String>) {
        // A node with several text parts has them joined with spaces.
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val field = node.config.getOrNull(SemanticsProperties.EditableText)?.text
        // An empty field falls back to its Text, normally its label, so an empty field labelled
        // Pincode gives "[Pincode]".
        if (field != null) lines.add("[${field.ifEmpty { text ?: "" }}]") else if (!text.isNullOrBlank()) lines.add(text)
        node.children.forEach { collectText(it, lines) }
    }
}
