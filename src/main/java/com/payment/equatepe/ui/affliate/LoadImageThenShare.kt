/*
 * Shares text with an image. Glide first loads the image as a bitmap, which is saved to MediaStore
 * to get a content URI, and then an ACTION_SEND intent is fired.
 */
package com.payment.equatepe.ui.affliate

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.MediaStore
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Loads the image at [imageUrl] and shares it with [text], to WhatsApp when [toWhatsApp]; text alone if the image fails. */
fun loadImageThenShare(ctx: Activity, text: String, imageUrl: String, toWhatsApp: Boolean) {
    fun share(uri: Uri?) {
        val intent = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, text)
        // A null uri, from a failed load or a failed insert, sends plain text only; otherwise the
        // image type and stream are attached.
        if (uri == null) intent.type = "text/plain" else intent.setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
        if (toWhatsApp) intent.setPackage("com.whatsapp")
        // With the package set, the intent goes straight to WhatsApp; otherwise a chooser titled
        // Share lets the user pick.
        ctx.startActivity(if (toWhatsApp) intent else Intent.createChooser(intent, "Share"))
    }
    Glide.with(ctx).asBitmap().load(imageUrl).into(object : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            @Suppress("DEPRECATION")
            share(MediaStore.Images.Media.insertImage(ctx.contentResolver, resource, "share", null)?.let(Uri::parse))
        }

        override fun onLoadFailed(errorDrawable: Drawable?) = share(null)

        // The bitmap is not kept anywhere, so there is nothing to release here.
        override fun onLoadCleared(placeholder: Drawable?) {}
    })
}
