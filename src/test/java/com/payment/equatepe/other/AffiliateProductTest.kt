/*
 * Opens a product's details screen with a product id and title, and checks that the stub server's
 * product answer is bound into five titled sections and their description lists. A media tab holds
 * image and video rows that open their preview screens, with share text and links carried as
 * extras. The video preview is then built from the very intent the details screen started, and
 * tapping its content hands off to an ACTION_VIEW intent. Every list is read through rows, which
 * waits until the expected number of rows has been laid out.
 */
package com.payment.equatepe.other

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import com.payment.equatepe.R
import com.payment.equatepe.ui.affliate.AffiliateProductDetails
import com.payment.equatepe.ui.affliate.AffiliateProductImagePreview
import com.payment.equatepe.ui.affliate.AffiliateProductVideoPreview
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AffiliateProductTest : OtherAreaTest() {
    @Test
    fun productShowsItsSectionsMediaAndPreviews() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), AffiliateProductDetails::class.java)
            .putExtra("productId", "501").putExtra("title", "Savings Account")
        val details = Robolectric.buildActivity(AffiliateProductDetails::class.java, intent).setup().get()
        // rows forces measure and layout on each pump, so the five section rows exist even though
        // no window is drawn.
        val sections = rows(details.findViewById(R.id.rvAttribute), 5)
        assertEquals(listOf("Benefits", "Goal", "Whom to Sell ?", "How to use ?", "Terms & Conditions"),
            sections.map { it.findViewById<TextView>(R.id.tvTitle).text.toString() })
        val steps = rows(sections[3].findViewById(R.id.rvDes), 2)
        // Steps under the fourth section are numbered, with the first row getting 1. and the
        // second an empty icon, while rows under the first section get a tick mark instead.
        assertEquals(listOf("1.", ""), steps.map { it.findViewById<TextView>(R.id.tvDesIcon).text.toString() })
        assertEquals("✔", rows(sections[0].findViewById(R.id.rvDes), 2)[0].findViewById<TextView>(R.id.tvDesIcon).text.toString())

        // Selecting the second tab swaps the sections: media becomes visible and details is
        // hidden.
        details.findViewById<TabLayout>(R.id.tab).getTabAt(1)!!.select()
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.secMedia).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.secDetails).visibility)
        rows(details.findViewById(R.id.rvImage), 1)[0].findViewById<View>(R.id.imgContent).performClick()
        val image = shadowOf(details).nextStartedActivity
        assertEquals(AffiliateProductImagePreview::class.java.name, image.component?.className)
        // The share text is the product's description, a blank line, then its application link.
        assertEquals("Open a zero balance savings account in 5 minutes.\n\nhttps://apply.paymentsapp.example/p/501", image.getStringExtra("shareContent"))
        rows(details.findViewById<RecyclerView>(R.id.rvVideos), 1)[0].findViewById<View>(R.id.imgContent).performClick()
        val video = shadowOf(details).nextStartedActivity
        assertEquals(AffiliateProductVideoPreview::class.java.name, video.component?.className)
        // The preview gets a thumbnail URL built from the video id plus the short video link.
        assertEquals("https://img.youtube.com/vi/abc123XYZ/hqdefault.jpg", video.getStringExtra("imageUrl"))
        assertEquals("https://youtu.be/abc123XYZ", video.getStringExtra("videoUrl"))

        // Building the preview from the started intent keeps its extras exactly as the details
        // screen sent them.
        val preview = Robolectric.buildActivity(AffiliateProductVideoPreview::class.java, video).setup().get()
        preview.findViewById<View>(R.id.imgContent).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(preview).nextStartedActivity.action)
    }
}
