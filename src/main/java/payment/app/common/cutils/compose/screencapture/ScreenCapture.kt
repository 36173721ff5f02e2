/*
 * Draws composable content inside a ComposeView and copies it into a Bitmap when asked.
 * ScreenCapture creates the view once and passes it to the state object. The state's capture
 * measures, lays out and draws that view into a new ARGB_8888 bitmap. Because bitmap is Compose
 * state, anything that reads it recomposes when a capture finishes. Until the view exists, capture
 * does nothing.
 */
package payment.app.common.cutils.compose.screencapture

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView

data class ScreenCaptureOptions(val width: Int? = null, val height: Int? = null)

/** Holds the view [ScreenCapture] draws its content in; [capture] draws it into [bitmap]. */
class ScreenCaptureState {
    internal var view: View? = null
    var bitmap: Bitmap? by mutableStateOf(null)
        private set

    fun capture(options: ScreenCaptureOptions = ScreenCaptureOptions()) {
        val v = view ?: return
        val w = options.width ?: v.width
        val h = options.height ?: v.height
        // Width is forced to exactly w, while height may be anything up to h; a view not yet laid
        // out has width 0.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.AT_MOST))
        v.layout(0, 0, v.measuredWidth, v.measuredHeight)
        // Each side is raised to at least 1 because createBitmap rejects zero, so an unlaid-out 0
        // by 0 view gives a 1 by 1 bitmap.
        bitmap = Bitmap.createBitmap(v.measuredWidth.coerceAtLeast(1), v.measuredHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            .also { v.draw(Canvas(it)) }
    }
}

@Composable
fun rememberScreenCaptureState(): ScreenCaptureState = remember { ScreenCaptureState() }

@Composable
fun ScreenCapture(captureController: ScreenCaptureState, content: @Composable () -> Unit) {
    AndroidView(factory = { ComposeView(it).apply { setContent(content) }.also { v -> captureController.view = v } })
}
