/*
 * Holds the sign-in, password-change and sign-up requests. Each posts a JSON body and publishes
 * the server's message on its own LiveData for the screen that observes it. A completed login
 * stores the token, user id and profile fields in AppPref before loginRes fires, so observers of
 * loginRes can already read them.
 */
package com.payment.equatepe.viewmodels

import androidx.lifecycle.MutableLiveData
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.base.BaseViewModel
import com.payment.equatepe.util.extension.getMessage
import com.payment.equatepe.util.extension.getStatus
import org.json.JSONObject

class AuthVM : BaseViewModel() {
    val loginRes = MutableLiveData<String>()
    val loginOtpRes = MutableLiveData<String>()
    val changePassOtpSendRes = MutableLiveData<String>()
    val changePassRes = MutableLiveData<String>()
    val registerRes = MutableLiveData<String>()

    /** Without [otp] the server sends one (status OTP); with it, the login completes and the user is stored. */
    fun appLogin(password: String, otp: String = "") {
        // The mobile is read from AppPref, so it must be stored before this call.
        val body = JSONObject().put("mobile", AppPref.getValue(AppPref.PREF_USER_MOBILE)).put("password", password).put("otp", otp)
        postCall("api/android/auth/login", body) {
            if (it.getStatus().equals("OTP", true)) {
                loginOtpRes.value = it.getMessage()
            } else {
                // The user is saved before loginRes is set, so the stored values are in place when
                // the screen reacts. An answer without "data" makes getJSONObject throw.
                saveUser(it.getJSONObject("data"))
                loginRes.value = it.getMessage()
            }
        }
    }

    fun getChangePasswordOtp(mobile: String) {
        postCall("api/android/auth/password/otp", JSONObject().put("mobile", mobile)) {
            changePassOtpSendRes.value = it.getMessage()
        }
    }

    fun changePassRequest(body: JSONObject) {
        postCall("api/android/auth/password/change", body) {
            changePassRes.value = it.getMessage()
        }
    }

    fun register(body: JSONObject) {
        postCall("api/android/auth/register", body) {
            registerRes.value = it.getMessage()
        }
    }

    private fun saveUser(data: JSONObject) {
        // getString throws when apptoken or id is missing, while the fields below fall back to ""
        // through optString.
        AppPref.setValue(AppPref.PREF_TOKEN, data.getString("apptoken"))
        // NetworkCall reads the user id as "user_id", the UPI and form calls as "id".
        AppPref.setValue(AppPref.PREF_USERID, data.getString("id"))
        AppPref.setValue(AppPref.PREF_ID, data.getString("id"))
        mapOf(
            AppPref.PREF_USERNAME to "name", AppPref.PREF_EMAIL to "email", AppPref.PREF_SHOP_NAME to "shopname",
            AppPref.PREF_ADDRESS to "address", AppPref.PREF_CITY to "city", AppPref.PREF_STATE to "state",
            AppPref.PREF_PIN_CODE to "pincode", AppPref.PREF_PAN_CARD to "pancard",
            AppPref.PREF_SUPPORT_EMAIL to "supportemail", AppPref.PREF_SUPPORT_NUMBER to "supportnumber"
        ).forEach { (pref, key) -> AppPref.setValue(pref, data.optString(key)) }
    }
}
