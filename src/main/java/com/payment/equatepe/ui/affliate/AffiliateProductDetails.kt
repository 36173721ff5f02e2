/*
 * Shows one affiliate product, picked by the "productId" intent extra, on a screen with two tabs:
 * a details section of grouped text lists and a media section of images, video thumbnails and a
 * banner carousel. The BaseActivity hooks set up the views and tab switching, then register an
 * observer on ProductVM before asking it for the product, so the response is handled there. That
 * observer builds every list and stores the combined share text in shareContentFinal. The image
 * and video click handlers read that text later, when the user opens a preview or shares.
 */
package com.payment.equatepe.ui.affliate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.tabs.TabLayout
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.databinding.ActivityAffiliateProductDetailsBinding
import com.payment.equatepe.databinding.ItemAffiliateProductSubItemBinding
import com.payment.equatepe.databinding.ItemAffiliateShareContentImageBinding
import com.payment.equatepe.databinding.ItemAffiliateShareContentVideoBinding
import com.payment.equatepe.databinding.ItemAffliliateProductDetailsAttributesBinding
import com.payment.equatepe.model.AFProductDetailsAttributes
import com.payment.equatepe.model.GoalBenefitsItem
import com.payment.equatepe.util.extension.gone
import com.payment.equatepe.util.extension.loadNetworkImage
import com.payment.equatepe.util.extension.visible
import com.payment.equatepe.viewmodels.ProductVM

import org.imaginativeworld.whynotimagecarousel.model.CarouselItem

class AffiliateProductDetails : BaseActivity() {


    private lateinit var viewModel: ProductVM
    /**
     * Built on first use from the activity's layoutInflater. LazyThreadSafetyMode.NONE skips
     * locking, so it must be touched from only one thread.
     */
    private val binding: ActivityAffiliateProductDetailsBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityAffiliateProductDetailsBinding.inflate(layoutInflater)
    }

    /**
     * Set in onInit and read in addObservers. If addObservers ran first, reading this lateinit
     * would throw.
     */
    private lateinit var productID: String
    /**
     * Stays empty until the product response arrives. Click handlers read it when tapped, not when
     * bound, so they always see the latest value.
     */
    private var shareContentFinal = ""


    // ******** Life cycle methods ********

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onInit() {
        viewModel = ViewModelProvider(this)[ProductVM::class.java]
        // When the extra is missing, string concatenation gives the text "null" instead of a null
        // reference, so productID is never null.
        productID = "" + intent.getStringExtra("productId")
        val title = "" + intent.getStringExtra("title")
        binding.tvTitle.text = title
        binding.tab.addTab(binding.tab.newTab().setText("Details"))
        binding.tab.addTab(binding.tab.newTab().setText("Share Content"))

        // This starting state matches tab 0, which is selected when first added. The listener only
        // fires on later changes.
        binding.secMedia.gone()
        binding.secDetails.visible()
        binding.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Positions follow the addTab order: 0 is Details and 1 is Share Content. A null
                // tab leaves both sections as they are.
                when (tab?.position) {
                    0 -> {
                        binding.secMedia.gone()
                        binding.secDetails.visible()
                    }

                    1 -> {
                        binding.secMedia.visible()
                        binding.secDetails.gone()
                    }
                }

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })

    }

    override fun addObservers() {
        viewModelDefault(viewModel, true)
        viewModel.afProductDetailsRes.observe(this) {
            // For example, shareContent "Buy now" and link "L" give "Buy now\n\nL". A null field
            // shows up as the text "null".
            shareContentFinal = "" + it.shareContent + "\n\n" + it.link

            // Groups are added in a fixed order, each only when its list is non-empty, so a group
            // never shows a title without rows. The first three pass a symbol as the row prefix.
            // The last two pass an empty prefix, so their rows get numbers in initAttributeItem.
            val attributeList = mutableListOf<AFProductDetailsAttributes>()
            if (!it.benefits.isNullOrEmpty()) {
                attributeList.add(
                    AFProductDetailsAttributes(
                        "Benefits", "✔", it.benefits
                    )
                )
            }
            if (!it.goals.isNullOrEmpty()) {
                attributeList.add(
                    AFProductDetailsAttributes(
                        "Goal", "\uD83C\uDFC6", it.goals
                    )
                )
            }
            if (!it.audiences.isNullOrEmpty()) {
                attributeList.add(
                    AFProductDetailsAttributes(
                        "Whom to Sell ?", "\uD83D\uDCE2", it.audiences
                    )
                )
            }
            if (!it.instructions.isNullOrEmpty()) {
                attributeList.add(
                    AFProductDetailsAttributes(
                        "How to use ?", "", it.instructions
                    )
                )
            }
            if (!it.terms.isNullOrEmpty()) {
                attributeList.add(
                    AFProductDetailsAttributes(
                        "Terms & Conditions", "", it.terms
                    )
                )
            }

            // Runs even when no group qualified, which installs an adapter with an empty list.
            initAttributeList(attributeList)


            // Media content
            if (!it.images.isNullOrEmpty()) {
                // When there are no images, rvImage is not rebuilt and keeps whatever adapter it
                // already had. The same holds for rvVideos below.
                initImageAttributeList(it.images)
            }

            if (!it.videos.isNullOrEmpty()) {
                initVideoAttributeList(it.videos)
            }
            // Each banner URL becomes one carousel item. The carousel is hidden when there are no
            // banners.
            if (!it.banners.isNullOrEmpty()) {

                val bannerList = mutableListOf<CarouselItem>()
                it.banners.forEach { item ->
                    bannerList.add(
                        CarouselItem(item.url)
                    )
                }

                binding.carousel.visible()
                binding.carousel.setData(bannerList)
            } else {
                binding.carousel.gone()
            }

        }

        viewModel.getProductDetails(productID)
    }

    override fun setUpClicks() {
        binding.imgBack.setOnClickListener {
            closeActivity()
        }
    }


    private fun initAttributeList(attributes: List<AFProductDetailsAttributes>) {
        val adapter = BaseAdapter<AFProductDetailsAttributes>()
        adapter.setListOfItems(attributes)
        adapter.setHolderBinding { data, position, binding ->
            binding as ItemAffliliateProductDetailsAttributesBinding
            binding.tvTitle.text = data.title
            // Each group's rows get their own nested adapter on rvDes, which is created again
            // every time this row is bound.
            initAttributeItem(data.attributeList!!, binding.rvDes, data.prefix)
        }
        adapter.setViewHolder {
            ItemAffliliateProductDetailsAttributesBinding.inflate(
                LayoutInflater.from(
                    it.context
                ), it, false
            )
        }
        binding.rvAttribute.adapter = adapter
    }

    private fun initImageAttributeList(images: List<GoalBenefitsItem>) {
        val adapter = BaseAdapter<GoalBenefitsItem>()
        adapter.setListOfItems(images)
        adapter.setHolderBinding { data, position, binding ->
            binding as ItemAffiliateShareContentImageBinding
            binding.imgContent.loadNetworkImage(data.url)


            binding.imgContent.setOnClickListener {
                // The preview gets this image's URL and the share text as it is at tap time.
                val preview = Intent(this, AffiliateProductImagePreview::class.java)
                preview.putExtra("imageUrl", data.url)
                preview.putExtra("shareContent", shareContentFinal)
                startActivity(preview)
            }


            binding.imgShare.setOnClickListener {
                // Both share buttons pass the same text and URL and differ only in the final flag:
                // false here, true for imgW.
                loadImageThenShare(this, shareContentFinal, "" + data.url, false)
            }


            binding.imgW.setOnClickListener {
                loadImageThenShare(this, shareContentFinal, "" + data.url, true)
            }

        }
        adapter.setViewHolder {
            ItemAffiliateShareContentImageBinding.inflate(
                LayoutInflater.from(
                    it.context
                ), it, false
            )
        }
        binding.rvImage.adapter = adapter
    }

    private fun initVideoAttributeList(videos: List<GoalBenefitsItem>) {
        val adapter = BaseAdapter<GoalBenefitsItem>()
        adapter.setListOfItems(videos)
        adapter.setHolderBinding { data, position, binding ->
            binding as ItemAffiliateShareContentVideoBinding

            // The thumbnail URL is worked out from the video URL, and the same value is used for
            // the preview and for sharing.
            val thumbLink = getYouTubeThumbnailUrl("" + data.url, "hqdefault")
            binding.imgContent.loadNetworkImage(thumbLink)


            binding.imgContent.setOnClickListener {
                // The video link is added to the shared text, for example "Buy now\n\nL\n\nVideo
                // Link V".
                val shareFinalContent = "$shareContentFinal\n\nVideo Link ${data.url}"
                val preview = Intent(this, AffiliateProductVideoPreview::class.java)
                // The preview receives the thumbnail under "imageUrl" and the real video address
                // under "videoUrl".
                preview.putExtra("imageUrl", thumbLink)
                preview.putExtra("shareContent", shareFinalContent)
                preview.putExtra("videoUrl", data.url)
                startActivity(preview)
            }


            binding.imgShare.setOnClickListener {
                val shareFinalContent = "$shareContentFinal\n\nVideo Link ${data.url}"
                loadImageThenShare(this, shareFinalContent, "" + thumbLink, false)
            }


            binding.imgW.setOnClickListener {
                val shareFinalContent = "$shareContentFinal\n\nVideo Link ${data.url}"
                loadImageThenShare(this, shareFinalContent, "" + thumbLink, true)
            }

        }
        adapter.setViewHolder {
            ItemAffiliateShareContentVideoBinding.inflate(
                LayoutInflater.from(
                    it.context
                ), it, false
            )
        }
        binding.rvVideos.adapter = adapter
    }


    // The video id is taken as the last path segment, without any query part
    private fun getYouTubeThumbnailUrl(youtubeUrl: String, quality: String): String {
        val videoId = youtubeUrl.split("/").last().split("?").first()
        return "https://img.youtube.com/vi/$videoId/$quality.jpg"
    }

    private fun initAttributeItem(
        items: List<GoalBenefitsItem>,
        rv: RecyclerView,
        prefix: String
    ) {
        val adapter = BaseAdapter<GoalBenefitsItem>()
        adapter.setListOfItems(items)
        adapter.setHolderBinding { data, position, binding ->
            binding as ItemAffiliateProductSubItemBinding
            // Numbering is skipped when the text already carries it; a given prefix wins
            val numberLabel = "${position + 1}."
            // For example, at position 0 the name "1. Use daily" already contains "1.", so it gets
            // no label. "Use daily" gets "1.". A null name is checked as the text "null".
            val numberLabelIfAbsent = if (("" + data.name).contains(numberLabel)) "" else numberLabel
            // A non-empty group prefix is used on every row, whatever the row's position or text.
            val rowPrefix = if (prefix.isNotEmpty()) prefix else numberLabelIfAbsent
            binding.tvDesIcon.text = rowPrefix
            binding.tvDes.text = data.name
        }
        adapter.setViewHolder {
            ItemAffiliateProductSubItemBinding.inflate(
                LayoutInflater.from(
                    it.context
                ), it, false
            )
        }
        rv.adapter = adapter
    }


    private fun backClickEvents() {
        closeActivity()
    }

    /**
     * Every back press closes the screen through backClickEvents before returning false to
     * BaseActivity.
     */
    override fun backPressedEvent(): Boolean {
        backClickEvents()
        return false
    }

}
