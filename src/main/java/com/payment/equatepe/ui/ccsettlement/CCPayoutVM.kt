/*
 * View model for the credit-card settlement screens. Each method posts a JSON body to a server
 * endpoint through postCall and, in the success callback, reads the response's data field. It then
 * publishes the result on the matching LiveData. Several calls share one transaction endpoint and
 * differ only by the type field in the body. postValue is used, so results may be set from a
 * background callback and reach observers on the main thread.
 */
package com.payment.equatepe.ui.ccsettlement

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.base.BaseViewModel
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.model.BenListModel
import com.payment.equatepe.model.PayoutTxnModel
import com.payment.equatepe.util.extension.GSon
import com.payment.equatepe.util.extension.checkStatus
import com.payment.equatepe.util.extension.getMessage
import com.payment.equatepe.util.extension.getStatus
import com.payment.equatepe.util.extension.getStringVal
import com.payment.equatepe.ui.ccsettlement.model.CCBankModel
import org.json.JSONObject

class CCPayoutVM : BaseViewModel() {

    val bankListRes = MutableLiveData<List<CCBankModel>>()
    val benListRes = MutableLiveData<BenListModel>()
    val addBenRes = MutableLiveData<String>()
    val deleteBenRes = MutableLiveData<String>()
    val verifyBenRes = MutableLiveData<BaseModel>()
    val payoutTxnRes = MutableLiveData<PayoutTxnModel>()

    fun getBankList(params: JSONObject) {
        // Mutates the caller's JSONObject in place, so the passed object keeps the type field
        // afterwards.
        params.put("type", "getbank")
        postCall("api/android/xdmt/transaction", params) {
            // Because of generic type erasure, TypeToken.getParameterized builds the
            // List<CCBankModel> runtime type that Gson needs for the array.
            val myType = TypeToken.getParameterized(List::class.java, CCBankModel::class.java).type
            val bankList: List<CCBankModel> =
                Gson().fromJson(it.getJSONArray("data").toString(), myType)
            bankListRes.postValue(bankList)
        }
    }

    fun getBenList(mobile: String) {
        postCall("api/android/xdmt/transaction", JSONObject().apply {
            put("mobile", mobile)
            put("type", "verification")
        }) {
            val type = object : TypeToken<BenListModel>() {}.type
            benListRes.postValue(GSon.fromJson<BenListModel>(it.getJSONObject("data").toString(), type))
        }
    }

    fun addBeneficiary(params: JSONObject, type: String) {
        params.put("type", type)
        postCall("api/android/xdmt/transaction", params) {
            // For "accountverification", data carries the verified account name, which is paired
            // with the message on verifyBenRes. Any other type is handled as an add, and only the
            // message reaches addBenRes.
            if (type == "accountverification") {
                val info = it.getJSONObject("data")
                verifyBenRes.postValue(
                    BaseModel(
                        info.getStringVal("name"),
                        it.getMessage()
                    )
                )
            } else {
                addBenRes.postValue(it.getMessage())
            }
        }
    }

    fun deleteBeneficiary(params: JSONObject) {
        postCall("api/android/xdmt/delete/bene", params) {
            // Only a successful status posts the message; on failure deleteBenRes is left
            // unchanged by this callback.
            if (it.getStatus().checkStatus()) {
                deleteBenRes.postValue(it.getMessage())
            }
        }
    }

    fun payoutTransfer(params: JSONObject, type: String) {
        // Unlike the other calls, no type field is added here, so params are sent exactly as
        // given.
        postCall("api/android/user/fund/moveFund", params) {
            val txnInfo =
                GSon.fromJson<PayoutTxnModel>(
                    it.getJSONObject("data").toString(),
                    object : TypeToken<PayoutTxnModel>() {}.type
                )
            payoutTxnRes.postValue(txnInfo)
        }
    }
}
