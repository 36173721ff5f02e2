/*
 * Loads the rent-payment transaction report for the given type through postCall and publishes the
 * parsed list on rentPaymentRes.
 */
package com.payment.equatepe.viewmodels

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.base.BaseViewModel
import com.payment.equatepe.model.RentPaymentTxnModel
import com.payment.equatepe.util.extension.gSon
import org.json.JSONObject

class ReportVM : BaseViewModel() {
    val rentPaymentRes = MutableLiveData<List<RentPaymentTxnModel>?>()

    fun getTransaction(type: String) {
        postCall("api/android/rentpayment/report", JSONObject().put("type", type)) {
            // optJSONArray gives null when data is absent or is not an array, so "[]" is parsed
            // instead and observers get an empty list rather than an error.
            rentPaymentRes.value = gSon.fromJson(it.optJSONArray("data")?.toString() ?: "[]", object : TypeToken<List<RentPaymentTxnModel>>() {}.type)
        }
    }
}
