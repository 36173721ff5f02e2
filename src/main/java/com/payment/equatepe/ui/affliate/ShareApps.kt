package com.payment.equatepe.ui.affliate

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** Hands [uri] (an image) to the share sheet under [title]. */
fun otherShareApps(activity: Activity, title: String, uri: Uri?) {
    // The read-URI grant lets the chosen app open a content [uri] that it could not otherwise
    // read.
    val intent = Intent(Intent.ACTION_SEND).setType("image/*").putExtra(Intent.EXTRA_STREAM, uri)
        .putExtra(Intent.EXTRA_SUBJECT, title).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    activity.startActivity(Intent.createChooser(intent, title))
}
