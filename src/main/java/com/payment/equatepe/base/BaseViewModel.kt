/*
 * Each call sets loading to true and hands NetworkCall a listener that sets it back to false on
 * success or failure. Success passes the JSON to the caller's callback, and failure writes its
 * message to error, which errorMessage mirrors.
 */
package com.payment.equatepe.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.android.volley.Request
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.network.NetworkCall
import com.payment.equatepe.network.listener.RLis
import org.json.JSONObject

/** Runs the app's API calls through [NetworkCall]; screens watch [loading] and [error]. */
open class BaseViewModel : ViewModel() {
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<String>()
    /** [error] in the form the vendor-SDK screens read (ConDmt). */
    val errorMessage = error.map { BaseModel("ERR", it) }

    fun postCall(path: String, body: JSONObject, onOk: (JSONObject) -> Unit) {
        loading.value = true
        // The path also serves as the request tag, and the listener drops the success message.
        NetworkCall().NetworkCallPost(Request.Method.POST, path, listener { res, _ -> onOk(res) }, false, body, true, path)
    }

    /**
     * Goes through getCallCustomTag with isStatus true, isRetry false and the path as tag, and
     * drops the message.
     */
    fun getCall(path: String, onOk: (JSONObject) -> Unit) = getCallCustomTag(path, true, false, path) { res, _ -> onOk(res) }

    fun getCallCustomTag(path: String, isStatus: Boolean, isRetry: Boolean, tag: String, onOk: (JSONObject, String) -> Unit) {
        loading.value = true
        NetworkCall().NetworkCallGet(Request.Method.GET, path, isStatus, isRetry, listener(onOk), tag)
    }

    /**
     * Both call kinds share this listener, so loading is cleared whichever way the call ends.
     */
    private fun listener(onOk: (JSONObject, String) -> Unit) = object : RLis {
        override fun onSuccess(jsonObject: JSONObject, msg: String) {
            loading.value = false
            onOk(jsonObject, msg)
        }

        // The failure code and path are ignored; only the message reaches error.
        override fun onFail(code: String, msg: String, path: String) {
            loading.value = false
            error.value = msg
        }
    }
}
