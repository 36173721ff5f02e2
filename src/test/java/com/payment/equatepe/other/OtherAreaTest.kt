package com.payment.equatepe.other

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.payment.equatepe.ServerTest
import com.payment.equatepe.waitFor
import org.robolectric.Shadows.shadowOf

/** Helpers of the other screens' tests. */
abstract class OtherAreaTest : ServerTest() {
    fun nextScreen(activity: Activity) = shadowOf(activity).peekNextStartedActivity()

    /** The rows a list shows, once its answer has been bound. */
    fun rows(rv: RecyclerView, count: Int): List<View> {
        // Lists are not laid out without a real window, so each pass measures and lays out at
        // 1080x4000 to bind rows; all children are returned, possibly more than count.
        waitFor { rv.measure(0, 0); rv.layout(0, 0, 1080, 4000); rv.childCount >= count }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
}
