/*
 * Lists one category's affiliate products. The nested ViewModel requests them by the depId extra,
 * parses the response's data array into AFProduct objects and posts the list to productRes. The
 * activity observes that list, shows the no-data text when it is empty, and builds a fresh adapter
 * on each emission. Tapping a product opens AffiliateProductDetails with its id and name.
 */
package com.payment.equatepe.ui.affliate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.base.BaseViewModel
import com.payment.equatepe.databinding.ActivityListBinding
import com.payment.equatepe.databinding.ItemHomeServicesChildBinding
import com.payment.equatepe.model.AFProduct
import com.payment.equatepe.util.extension.gSon
import com.payment.equatepe.util.extension.loadNetworkImage
import com.payment.equatepe.util.extension.shouldVisible

/** The products of an affiliate department's category (extras title, depId); a tap opens its details. */
class AffiliateProduct : BaseActivity() {
    class ProductListVM : BaseViewModel() {
        val productRes = MutableLiveData<List<AFProduct>>()

        fun getProducts(depId: String) = getCall("api/android/user/affiliate/list/product?depId=$depId") {
            // The TypeToken keeps the List<AFProduct> element type, which Gson needs to build
            // AFProduct objects rather than maps.
            productRes.value = gSon.fromJson(it.getJSONArray("data").toString(), object : TypeToken<List<AFProduct>>() {}.type)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra shows as the text null, because null concatenates as null.
        val title = "" + intent.getStringExtra("title")
        binding.tvTitle.text = title
        val viewModel = ViewModelProvider(this)[ProductListVM::class.java]
        viewModelDefault(viewModel)
        viewModel.productRes.observe(this) { list ->
            binding.tvNoData.shouldVisible(list.isEmpty())
            val adapter = BaseAdapter<AFProduct>()
            adapter.listOfItems = list
            adapter.holderBinding = { item, _, vb ->
                vb as ItemHomeServicesChildBinding
                vb.imgIcon.loadNetworkImage(item.img)
                vb.tvServiceMore.text = item.name
                vb.root.setOnClickListener {
                    startActivity(Intent(this, AffiliateProductDetails::class.java).putExtra("productId", "" + item.id).putExtra("title", "" + item.name))
                }
            }
            adapter.viewHolder = { ItemHomeServicesChildBinding.inflate(LayoutInflater.from(it.context), it, false) }
            binding.rvList.adapter = adapter
        }
        // Runs on every onCreate, including after a configuration change, so the list is requested
        // again each time.
        viewModel.getProducts("" + intent.getStringExtra("depId"))
    }
}
