/*
 * Asks the backend for one affiliate product by id through BaseViewModel's postCall. It then
 * publishes the reply's data object, parsed with the shared Gson, on afProductDetailsRes.
 */
package com.payment.equatepe.viewmodels

import androidx.lifecycle.MutableLiveData
import com.payment.equatepe.base.BaseViewModel
import com.payment.equatepe.model.AFProductDetailsModel
import com.payment.equatepe.util.extension.gSon
import org.json.JSONObject

class ProductVM : BaseViewModel() {
    val afProductDetailsRes = MutableLiveData<AFProductDetailsModel>()

    fun getProductDetails(productId: String) {
        postCall("api/android/affiliate/product/details", JSONObject().put("productId", productId)) {
            // Only the data object is parsed, and a reply without one makes getJSONObject throw
            // before any value is set.
            afProductDetailsRes.value = gSon.fromJson(it.getJSONObject("data").toString(), AFProductDetailsModel::class.java)
        }
    }
}
