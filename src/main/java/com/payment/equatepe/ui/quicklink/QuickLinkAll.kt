/*
 * Lists the extra services that HomeVM returns, each with an icon and title, and opens a tapped
 * item's redirect URL in a custom tab. The observer is registered before getExtraService so the
 * answer reaches it. Each answer replaces the adapter with a new one over the new list.
 */
package com.payment.equatepe.ui.quicklink

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.payment.equatepe.R
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.databinding.ActivityListBinding
import com.payment.equatepe.databinding.ItemHomeServicesChildBinding
import com.payment.equatepe.model.ExtraService
import com.payment.equatepe.util.extension.isBlank
import com.payment.equatepe.util.extension.loadNetworkImage
import com.payment.equatepe.util.extension.setImgDrawable
import com.payment.equatepe.util.extension.shouldVisible
import com.payment.equatepe.viewmodels.HomeVM
import welsabex.mobile.sdk.util.extensions.aepsSdkCustomTab

/** All quick links; a tap opens the link as Home does. */
class QuickLinkAll : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTitle.text = "Quick Links"
        val viewModel = ViewModelProvider(this)[HomeVM::class.java]
        viewModelDefault(viewModel)
        viewModel.extraServiceRes.observe(this) { list ->
            binding.tvNoData.shouldVisible(list.isEmpty())
            val adapter = BaseAdapter<ExtraService>()
            adapter.listOfItems = list
            adapter.holderBinding = { item, _, vb ->
                vb as ItemHomeServicesChildBinding
                if (isBlank(item.image)) vb.imgIcon.setImgDrawable(R.drawable.ic_browser)
                else vb.imgIcon.loadNetworkImage(viewModel.extraServiceLink + "/" + item.image)
                vb.tvServiceMore.text = item.title
                vb.root.setOnClickListener { if (!isBlank(item.redirectUrl)) ("" + item.redirectUrl).aepsSdkCustomTab(this) }
            }
            // The row is inflated against the list but not attached; the RecyclerView attaches it
            // itself.
            adapter.viewHolder = { ItemHomeServicesChildBinding.inflate(LayoutInflater.from(it.context), it, false) }
            binding.rvList.adapter = adapter
        }
        viewModel.getExtraService()
    }
}
