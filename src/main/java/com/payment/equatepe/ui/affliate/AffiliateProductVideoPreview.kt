package com.payment.equatepe.ui.affliate

import android.content.Intent
import android.net.Uri
import android.os.Bundle

/** A product video's thumbnail and share text; a tap on the thumbnail plays the video link. */
class AffiliateProductVideoPreview : AffiliateProductImagePreview() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgContent.setOnClickListener {
            // A missing videoUrl parses as "null". With no app to handle ACTION_VIEW,
            // startActivity throws ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("" + intent.getStringExtra("videoUrl"))))
        }
    }
}
