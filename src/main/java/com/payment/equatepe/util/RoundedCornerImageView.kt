/*
 * Draws bitmap images clipped to a rounded rectangle by filling a rounded path with a bitmap
 * shader. Any other kind of drawable falls back to normal ImageView drawing.
 */
package com.payment.equatepe.util

import android.content.Context
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.payment.equatepe.R

class RoundedCornerImageView : AppCompatImageView {
    /**
     * Corner radius in pixels, used for both the x and y radii.
     */
    private var radius = 20f
    /**
     * The rect and path are reused on every draw rather than allocated each frame.
     */
    private val rectF = RectF()
    private val path = Path()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    constructor(context: Context) : super(context)

    /**
     * Reads the corner radius from the cornerRadius attribute, defaulting to 20 pixels; recycle
     * returns the TypedArray for reuse.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.RoundedCornerImageView)
        radius = ta.getDimension(R.styleable.RoundedCornerImageView_cornerRadius, 20f)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        val drawable = drawable
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            // The shader maps the bitmap at its own pixel size from the view's top-left, not
            // through the view's image matrix, and CLAMP stretches edge pixels past the bitmap.
            paint.shader = BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)

            // This indexed set is RectF.set(0, 0, width, height), covering the whole view.
            rectF[0f, 0f, width.toFloat()] = height.toFloat()
            path.reset()
            path.addRoundRect(rectF, radius, radius, Path.Direction.CW)
            canvas.drawPath(path, paint)
        } else {
            super.onDraw(canvas)
        }
    }
}
