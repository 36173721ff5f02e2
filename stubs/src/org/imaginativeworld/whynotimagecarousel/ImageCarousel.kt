// Replacement for whynotimagecarousel (JitPack only, not on Maven Central): a row of images, scrolled by hand.
package org.imaginativeworld.whynotimagecarousel

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

/**
 * Unlike the library, this stub ignores its carousel XML attributes, such as auto-play.
 */
class ImageCarousel(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {
    private val row = LinearLayout(context).also { addView(it) }

    fun setData(items: List<CarouselItem>) {
        row.removeAllViews()
        items.forEach {
            val image = ImageView(context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
            row.addView(image, LinearLayout.LayoutParams(resources.displayMetrics.widthPixels, LayoutParams.MATCH_PARENT))
            Glide.with(image).load(it.imageUrl).into(image)
        }
    }
}
