/*
 * Backs both onboarding screens. It posts their JSON parameters to two endpoints through
 * BaseViewModel.postCall and parses each reply with Gson. onboard feeds onboardRes and conDmtApi
 * feeds conDmt. postValue works from any thread, so the callbacks can set values without switching
 * to the main thread.
 */
package com.payment.equatepe.ui.paysprintdmt.onboarding

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.base.BaseViewModel
import com.payment.equatepe.ui.paysprintdmt.onboarding.model.ConDmtModel
import com.payment.equatepe.ui.paysprintdmt.onboarding.model.ConDmtOnboardModel
import welsabex.mobile.sdk.util.extensions.getGSon
import welsabex.mobile.sdk.util.extensions.toJson
import org.json.JSONObject

class ConDmtViewModel : BaseViewModel() {
    val onboardRes = MutableLiveData<ConDmtOnboardModel>()
    /**
     * LiveData keeps the last posted model and delivers it to any observer that attaches later.
     */
    val conDmt = MutableLiveData<ConDmtModel>()

    fun onboard(params: JSONObject) {
        postCall("api/android/condmt/onboarding", params) {
            // The response's JSON text, mapped by Gson into ConDmtOnboardModel.
            val res = JSONObject(it.toString()).toString()
            val onboardModel = getGSon().fromJson<ConDmtOnboardModel>(
                res,
                object : TypeToken<ConDmtOnboardModel>() {}.type
            )
            onboardRes.postValue(onboardModel)
        }
    }

    fun conDmtApi(params: JSONObject) {
        postCall("api/android/getdmturl", params) {
            // Throws JSONException if the reply text is not a JSON object.
            var jsonObject = JSONObject(it.toString())
            // Unwrap the "nameValuePairs" wrapper of a serialized JSONObject, if present
            if (jsonObject.optJSONObject("nameValuePairs") != null) {
                jsonObject = jsonObject.optJSONObject("nameValuePairs")
            }
            // ConDmtActivity reads data.pId, data.apiKey and data.merchantCode from this model, so
            // the reply keys must map onto those fields.
            val responseModel = Gson()
                .fromJson<ConDmtModel>(jsonObject.toString(), ConDmtModel::class.java)
            conDmt.postValue(responseModel)
        }
    }
}
