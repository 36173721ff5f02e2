/*
 * Shows the image from the imageUrl extra together with the shareContent text. The share button
 * passes both to loadImageThenShare, which offers a chooser. AffiliateProductVideoPreview reuses
 * this screen and adds a tap handler on the image.
 */
package com.payment.equatepe.ui.affliate

import android.os.Bundle
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityAffiliateProductPreviewBinding
import com.payment.equatepe.util.extension.loadNetworkImage

/** A product image full size, with its share text and a share button. */
open class AffiliateProductImagePreview : BaseActivity() {
    /**
     * Protected and lazy, so the subclass can reach the same views after super.onCreate.
     */
    protected val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityAffiliateProductPreviewBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val imageUrl = "" + intent.getStringExtra("imageUrl")
        val shareContent = "" + intent.getStringExtra("shareContent")
        binding.imgContent.loadNetworkImage(imageUrl)
        binding.tvShareContent.text = shareContent
        binding.btnShare.setOnClickListener { loadImageThenShare(this, shareContent, imageUrl, false) }
    }
}
