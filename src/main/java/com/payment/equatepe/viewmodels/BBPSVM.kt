package com.payment.equatepe.viewmodels

import androidx.lifecycle.MutableLiveData
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.base.BaseViewModel
import com.payment.equatepe.database.dao.BBPSProviderDao
import com.payment.equatepe.model.BBPSFetchedBill
import com.payment.equatepe.model.BBPSProviderModel
import com.payment.equatepe.model.BBPSTxnModel
import com.payment.equatepe.util.extension.gSon
import org.json.JSONObject

class BBPSVM : BaseViewModel() {
    val bbpsProviderRes = MutableLiveData<List<BBPSProviderModel>>()
    val fetchBillRes = MutableLiveData<BBPSFetchedBill>()
    val payBillRes = MutableLiveData<BBPSTxnModel>()

    /** The billers of a bill category from the database; the first time from the server, then kept there under the category as tag. */
    fun getBBPSProvider(type: String, dao: BBPSProviderDao) {
        // Once any record of the type exists, the server is not asked again for it, so later
        // server changes for that type are not fetched.
        if (dao.doesRecordExistForType(type)) {
            bbpsProviderRes.value = dao.getAllItem(type)
            return
        }
        postCall("api/android/user/bbps/providers", JSONObject().put("type", type)) {
            val listType = TypeToken.getParameterized(List::class.java, BBPSProviderModel::class.java).type
            val list = gSon.fromJson<List<BBPSProviderModel>>(it.getJSONArray("data").toString(), listType)
            // The tag ties each biller to its type, which the lookups above filter on.
            list.forEach { biller -> biller.tag = type }
            dao.insertAll(list)
            // Read back from the database rather than taken from the answer, so both paths give
            // the same list.
            bbpsProviderRes.value = dao.getAllItem(type)
        }
    }

    /** Body type "fetchBill": answers the bill the server holds for the biller's values. */
    fun fetchBill(obj: JSONObject) {
        // fetchBill and payBill share this endpoint; the body's type picks the action.
        postCall("api/android/user/bbps/transaction", obj) {
            fetchBillRes.value = gSon.fromJson(it.getJSONObject("data").toString(), BBPSFetchedBill::class.java)
        }
    }

    /** Body type "payBill": the fetched bill paid from the wallet with the PIN. */
    fun payBill(obj: JSONObject) {
        postCall("api/android/user/bbps/transaction", obj) {
            payBillRes.value = gSon.fromJson(it.getJSONObject("data").toString(), BBPSTxnModel::class.java)
        }
    }
}
