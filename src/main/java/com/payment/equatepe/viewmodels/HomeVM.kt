/*
 * Backs the home screen by calling backend endpoints for wallet balance, AEPS and mATM initiation,
 * payout and cc beneficiary lists, remitter registration, service and department lists, fund
 * banks, settlements, user banks and UPI data. It parses each response with Gson and posts the
 * result to a LiveData field that the UI observes. Most methods pass a relative path and a JSON
 * body to the inherited postCall, getCall or getCallCustomTag, then read "data" from the response
 * inside the callback. The two UPI methods instead build a Volley JsonObjectRequest themselves,
 * with their own headers and absolute URL, and they toggle the loading flag directly. The fields
 * extraServiceLink and loadWalletQRString are filled inside callbacks before the matching LiveData
 * is posted, so they hold fresh values once that LiveData fires.
 */
package com.payment.equatepe.viewmodels

import androidx.lifecycle.MutableLiveData
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.app.AppController
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.base.BaseViewModel
import com.payment.equatepe.model.AFDepartment
import com.payment.equatepe.model.AFFCustomer
import com.payment.equatepe.model.AepsInitiate
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.model.BenListModel
import com.payment.equatepe.model.ExtraService
import com.payment.equatepe.model.FundBankModel
import com.payment.equatepe.model.GiblModel
import com.payment.equatepe.model.MatmInitModel
import com.payment.equatepe.model.ServiceModel
import com.payment.equatepe.model.TransferMode
import com.payment.equatepe.model.UpiDataModel
import com.payment.equatepe.model.UserBank
import com.payment.equatepe.model.getbalance.WalletBalanceModel
import com.payment.equatepe.util.Print
import com.payment.equatepe.util.extension.getMessage
import com.payment.equatepe.util.extension.getStringVal
import com.payment.equatepe.util.extension.getStringValNA
import com.payment.equatepe.util.extension.gSon
import com.payment.equatepe.util.extension.isBlank
import org.json.JSONObject

/**
 * Results are delivered through postValue, so an observer sees only the latest value of each
 * field. Payout and cc routes have parallel fields: benListRes and ccBenListRes, newRemitterRes
 * and ccNewRemitterRes, and the two registration results.
 */
class HomeVM : BaseViewModel() {
    val servicesRes = MutableLiveData<List<ServiceModel>>()
    val departmentRes = MutableLiveData<List<AFDepartment>>()
    val upiDataError = MutableLiveData<String>()
    val fundRequestRes = MutableLiveData<String>()
    /**
     * The first list holds the banks parsed from "banks" and the second holds the transfer modes
     * parsed from "paymodes".
     */
    val fundBankRes = MutableLiveData<Pair<List<FundBankModel>, List<TransferMode>>>()
    val upiDataRes = MutableLiveData<UpiDataModel>()
    /**
     * The first value is the "totalComm" string from the response and the second is the parsed
     * customerDetails list.
     */
    val customerRes = MutableLiveData<Pair<String, List<AFFCustomer>>>()
    val walletBalRes = MutableLiveData<WalletBalanceModel>()
    val aepsInitiateRes = MutableLiveData<AepsInitiate>()
    val matmInitiateRes = MutableLiveData<MatmInitModel>()
    val benListRes = MutableLiveData<BenListModel>()
    val ccBenListRes = MutableLiveData<BenListModel>()
    val newRemitterRes = MutableLiveData<String>()
    val ccNewRemitterRes = MutableLiveData<String>()
    val remitterRegisterSuccess = MutableLiveData<BaseModel>()
    val ccRemitterRegisterSuccess = MutableLiveData<BaseModel>()
    val ccSettlementRes = MutableLiveData<String>()
    val commissionSettlementRes = MutableLiveData<String>()
    val addUserBankRes = MutableLiveData<String>()
    val userBankRes = MutableLiveData<List<UserBank>>()
    val giblRes = MutableLiveData<GiblModel>()
    val extraServiceRes = MutableLiveData<List<ExtraService>>()

    /**
     * Set from the "baseUrl" of the servicelink response just before extraServiceRes is posted.
     */
    var extraServiceLink: String = ""
    /**
     * Set from "qrBaseUrl" through getStringValNA in getFundBankList, before fundBankRes is
     * posted.
     */
    var loadWalletQRString = ""

    fun getBalance() {
        postCall(
            "api/android/user/walletbalancev2",
            JSONObject()
        ) {
            Print.P("getBalance ======= $it")
            val data = it.getJSONObject("data").toString()
            Print.P("getBalance ======= data $data")
            // The raw data JSON is cached under "wallet_balance" before Gson parses it, so the
            // cache is written even if parsing then throws.
            AppPref.setValue("wallet_balance", data)
            val sType = object : TypeToken<WalletBalanceModel>() {}.type
            walletBalRes.postValue(gSon.fromJson(data, sType))
        }
    }

    fun aepsInitiate() {
        // user_id is concatenated into the query string as read from the preferences, without URL
        // encoding.
        getCall("api/android/user/aeps/transaction/initiate" + "?user_id=${AppPref.getValue("user_id")}") {
            val data = it.getJSONObject("data").toString()
            val sType = object : TypeToken<AepsInitiate>() {}.type
            aepsInitiateRes.postValue(gSon.fromJson(data, sType))
        }
    }

    /**
     * txnType and amount go into the body exactly as given, both as strings.
     */
    fun matmInitiate(txnType: String, amount: String) {
        val jsonObject = JSONObject()
        jsonObject.put("txnType", txnType)
        jsonObject.put("amount", amount)
        postCall(
            "api/android/user/matm/transaction/initiate",
            jsonObject
        ) {
            val data = it.getJSONObject("data").toString()
            val sType = object : TypeToken<MatmInitModel>() {}.type
            matmInitiateRes.postValue(gSon.fromJson(data, sType))
        }
    }

    /**
     * The mobile parameter is captured by the callback so the RNF branch can post it back
     * unchanged.
     */
    fun getBenList(mobile: String) {
        val jsonObject = JSONObject()
        jsonObject.put("mobile", mobile)
        jsonObject.put("type", "fetchbeneficiary")
        postCall(
            "api/android/user/payout/transaction",
            jsonObject
        ) {
            val dataObj = it.getJSONObject("data")
            // When the remitter is not found (RNF), no list is parsed; only the mobile is posted so
            // the screen can start remitter registration.
            if (dataObj.getStringVal("txnStatus") == "RNF") {
                newRemitterRes.postValue(mobile)
            } else {
                // The same "data" object is serialized again to a string so Gson can map it onto
                // BenListModel.
                val data = it.getJSONObject("data").toString()
                val sType = object : TypeToken<BenListModel>() {}.type
                benListRes.postValue(gSon.fromJson(data, sType))
            }
        }
    }

    /**
     * Sends a direct Volley POST instead of postCall. On success it posts a parsed UpiDataModel.
     * On any failure it posts a message to upiDataError, and for a "data.status" of RNF it also
     * posts a minimal model.
     */
    fun getUpiData() {
        // Create headers map
        val headers = HashMap<String, String>()
        headers["User-Agent"] = "Android"
        headers["apptoken"] = AppPref.getValue("app_token")
        // The header and the body below take the user id from the "id" preference, whereas
        // aepsInitiate reads "user_id".
        headers["user_id"] = AppPref.getValue("id")

        // Create request body
        val requestBody = JSONObject()
        requestBody.put("user_id", AppPref.getValue("id"))

        // Both the success listener and the error listener reset this flag, so every completed
        // request clears it. Volley delivers callbacks on the main thread, which allows direct
        // value assignment there.
        loading.value = true

        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            "https://banking.paydesk.example/api/android/user/upipayout/get/upidata",
            requestBody,
            Response.Listener { response ->
                loading.value = false
                try {
                    // First check statusCode and status before parsing
                    val statusCode = response.getStringVal("statusCode")
                    val status = response.getStringVal("status")
                    val message = response.getStringVal("message")

                    // Check if this is a success response
                    if (statusCode == "0x0200" && status == "SUCCESS") {
                        val data = response.getJSONObject("data").toString()
                        val sType = object : TypeToken<UpiDataModel>() {}.type
                        val upiResponse = gSon.fromJson<UpiDataModel>(data, sType)

                        // Update the root-level response fields
                        val updatedUpiResponse = upiResponse.copy(
                            statusCode = statusCode,
                            status = status,
                            message = message
                        )
                        // The observer receives the parsed data fields plus the three root-level
                        // values, all on one object.
                        upiDataRes.postValue(updatedUpiResponse)
                    } else {
                        // If not success
                        val errorMessage = message ?: "Failed to fetch UPI data"
                        // The error message is posted first. In the RNF case below, upiDataError
                        // and upiDataRes therefore both fire for the same response.
                        upiDataError.postValue(errorMessage)

                        // Check if there's RNF in the data
                        val data = response.optJSONObject("data")
                        val dataStatus = data?.getStringVal("status")
                        // The RNF check reads "status" inside "data", unlike the beneficiary
                        // routes, which read "txnStatus".
                        if (dataStatus == "RNF") {
                            // Handle RNF case without parsing as complete response
                            val rnfResponse = UpiDataModel(status = "RNF", message = message)
                            upiDataRes.postValue(rnfResponse)
                        }
                    }
                } catch (e: Exception) {
                    // Covers JSON and Gson failures, including a success response with no "data"
                    // object. The loading flag has already been cleared above.
                    upiDataError.postValue("Failed to parse UPI data: ${e.message}")
                }
            },
            Response.ErrorListener { error ->
                loading.value = false
                upiDataError.postValue("Network error: ${error.message}")
            }
        ) {
            override fun getHeaders(): Map<String, String> {
                // Volley calls this when it sends the request. It returns a copy of the header map
                // built above, so the request's headers are fixed at that point.
                return headers.toMutableMap()
            }
        }

        // Add to request queue with tag
        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "UPI_DATA")
    }

    /**
     * Works like getBenList, but calls the xdmt route with type "verification" and writes only the
     * cc LiveData fields.
     */
    fun getCCBenList(mobile: String) {
        val jsonObject = JSONObject()
        jsonObject.put("mobile", mobile)
        jsonObject.put("type", "verification")
        postCall(
            "api/android/xdmt/transaction",
            jsonObject
        ) {
            val dataObj = it.getJSONObject("data")
            // Same split as the payout list, but this route posts to the cc LiveData instead.
            if (dataObj.getStringVal("txnStatus") == "RNF") {
                ccNewRemitterRes.postValue(mobile)
            } else {
                val data = it.getJSONObject("data").toString()
                val sType = object : TypeToken<BenListModel>() {}.type
                ccBenListRes.postValue(gSon.fromJson(data, sType))
            }
        }
    }

    /**
     * Adds "type" to the caller's own JSONObject, so the object passed in is changed. The result
     * pairs the mobile with the server message.
     */
    fun registerRemitter(obj: JSONObject, mobile: String) {
        obj.put("type", "registration")
        postCall(
            "api/android/user/payout/transaction",
            obj
        ) {
            val msg = it.getMessage()
            remitterRegisterSuccess.postValue(BaseModel(mobile, msg))
        }
    }

    /**
     * Same as registerRemitter, but calls the xdmt route and posts to ccRemitterRegisterSuccess.
     */
    fun registerRemitterCCPay(obj: JSONObject, mobile: String) {
        obj.put("type", "registration")
        postCall(
            "api/android/xdmt/transaction",
            obj
        ) {
            val msg = it.getMessage()
            ccRemitterRegisterSuccess.postValue(BaseModel(mobile, msg))
        }
    }

    /**
     * The response is not read here. Any reporting is left to whatever postCall itself does.
     */
    fun updateMatmTxn(param: JSONObject) {
        postCall(
            "api/android/user/matm/transaction/update",
            param
        ) {

        }
    }

    fun updateAepsTxn(param: JSONObject) {
        postCall(
            "api/android/user/aeps/transaction/update",
            param
        ) {

        }
    }

    fun getServices() {
        // The tag "SERVICE" goes out with the request, and the callback parses only when the same
        // tag comes back.
        getCallCustomTag("api/android/user/servicelist", false, false, "SERVICE") { res, tag ->
            if (tag == "SERVICE") {
                val arrdata = res.getJSONArray("data")
                // Builds the runtime type List<ServiceModel>, because a plain List class literal
                // would lose the element type for Gson.
                val type = TypeToken.getParameterized(
                    List::class.java,
                    ServiceModel::class.java
                ).type
                val serviceModelList =
                    Gson().fromJson<List<ServiceModel>>(arrdata.toString(), type)
                servicesRes.postValue(serviceModelList)
            }
        }
    }

    fun getDepartment() {
        // Same pattern as getServices, with the tag "DEPARTMENT" and a top-level "data" array.
        getCallCustomTag("api/android/user/affiliate/list/department", false, false, "DEPARTMENT") { res, tag ->
            if (tag == "DEPARTMENT") {
                val arrdata = res.getJSONArray("data")
                val listType = TypeToken.getParameterized(
                    List::class.java,
                    AFDepartment::class.java
                ).type
                val departmentModelList =
                    Gson().fromJson<List<AFDepartment>>(arrdata.toString(), listType)
                departmentRes.postValue(departmentModelList)
            }
        }
    }

    fun getExtraService() {
        getCallCustomTag("api/android/user/servicelink/list", false, false, "EXTRA_SERVICE") { res, tag ->
            if (tag == "EXTRA_SERVICE") {
                val data = res.getJSONObject("data")
                // Here "data" is an object. The list comes from its "links" array, and the base
                // URL comes from its sibling "baseUrl".
                val arrdata = data.getJSONArray("links")
                val listType = TypeToken.getParameterized(
                    List::class.java,
                    ExtraService::class.java
                ).type
                val extraServiceList =
                    Gson().fromJson<List<ExtraService>>(arrdata.toString(), listType)
                extraServiceLink = data.getStringVal("baseUrl")
                extraServiceRes.postValue(extraServiceList)
            }
        }
    }

    fun getAffiliateCustomer(id: String) {
        // For example, an id of "" keeps only the userId parameter, while an id of "7" appends
        // "&sellEarnId=7".
        var url = "api/android/user/affiliate/submitDetailList" + "?userId=" + AppPref.getValue("user_id")
        if (!id.isBlank()) {
            url += "&sellEarnId=" + id
        }
        getCall(url) {
            val data = it.getJSONObject("data")
            val arrdata = data.getJSONArray("customerDetails")
            val listType = TypeToken.getParameterized(
                List::class.java,
                AFFCustomer::class.java
            ).type
            val customerList =
                Gson().fromJson<List<AFFCustomer>>(arrdata.toString(), listType)
            // totalComm is read as a string and paired with the customer list so the screen
            // receives both in one update.
            customerRes.postValue(Pair(data.getStringVal("totalComm"), customerList))
        }
    }

    // Function to initiate UPI onboarding
    fun initiateUpiOnboarding(requestBody: JSONObject, callback: (Boolean, String?) -> Unit) {
        // Create headers
        val headers = HashMap<String, String>()
        headers["User-Agent"] = "Android"
        headers["apptoken"] = AppPref.getValue("app_token")
        headers["user_id"] = AppPref.getValue("id")
        headers["Content-Type"] = "application/json"

        // The callback is invoked from the success listener, the error listener or the catch
        // block. Its Boolean is true only for the success status pair checked below.
        loading.value = true

        // Create request
        val jsonObjectRequest = object : JsonObjectRequest(
            Method.POST,
            "https://banking.paydesk.example/api/android/user/upipayout/upi/onboard",
            requestBody,
            Response.Listener { response ->
                loading.value = false
                try {
                    // Parse response
                    val statusCode = response.getStringVal("statusCode")
                    val status = response.getStringVal("status")
                    val message = response.getStringVal("message")

                    // This is the same success test as in getUpiData. Any other combination
                    // reports false with the server message.
                    if (statusCode == "0x0200" && status == "SUCCESS") {
                        callback(true, message)
                    } else {
                        callback(false, message ?: "Onboarding failed")
                    }
                } catch (e: Exception) {
                    callback(false, "Failed to process onboarding: ${e.message}")
                }
            },
            Response.ErrorListener { error ->
                loading.value = false
                callback(false, "Network error: ${error.message}")
            }
        ) {
            override fun getHeaders(): Map<String, String> {
                return headers.toMutableMap()
            }
        }

        AppController.getInstance().addToRequestQueue(jsonObjectRequest, "UPI_ONBOARDING")
    }

    fun getFundBankList() {
        postCall(
            "api/android/user/fund/banklist",
            JSONObject()
        ) {
            // Both "banks" and "paymodes" must be arrays inside "data". If either is missing, the
            // JSON call throws before anything is posted.
            val data = it.getJSONObject("data")
            val arrdata = data.getJSONArray("banks")
            val listType = TypeToken.getParameterized(
                List::class.java,
                FundBankModel::class.java
            ).type
            val fundBankList =
                Gson().fromJson<List<FundBankModel>>(arrdata.toString(), listType)

            val arrdata2 = data.getJSONArray("paymodes")
            val listType2 = TypeToken.getParameterized(
                List::class.java,
                TransferMode::class.java
            ).type
            val transMode = Gson().fromJson<List<TransferMode>>(arrdata2.toString(), listType2)
            // Assigned before fundBankRes is posted, so observers of that pair can already read
            // the QR base URL.
            loadWalletQRString = data.getStringValNA("qrBaseUrl")
            fundBankRes.postValue(Pair(fundBankList, transMode))
        }
    }

    fun addFundLoadFundRequest(obj: JSONObject) {
        postCall(
            "api/android/user/fund/loadWallet",
            obj
        ) {
            // Only the server message is forwarded. The request object is built by the caller.
            fundRequestRes.postValue(it.getMessage())
        }
    }

    fun getUserBank() {
        postCall(
            "api/android/user/bankaccount/list",
            JSONObject()
        ) {
            // Unlike most endpoints here, "data" is the array itself, with no wrapper object.
            val arrdata = it.getJSONArray("data")
            val listType = TypeToken.getParameterized(
                List::class.java,
                UserBank::class.java
            ).type
            val userBankList =
                Gson().fromJson<List<UserBank>>(arrdata.toString(), listType)
            userBankRes.postValue(userBankList)
        }
    }

    /**
     * Sends the caller's JSON to the moveFund endpoint and forwards the reply message to
     * commissionSettlementRes.
     */
    fun commissionSettlementRequest(obj: JSONObject) {
        Print.P("Before commissionSettlementRequest ============================== $obj")
        postCall(
            "api/android/user/fund/moveFund",
            obj
        ) {
            Print.P("After commissionSettlementRequest ============================== $it")
            commissionSettlementRes.postValue(it.getMessage())
        }
    }

    /** Commission to the main wallet, or to the user's bank ([bank]: the accounts the bank list answered). */
    fun commissionSettlement(type: String, amount: String, bank: Any?) = commissionSettlementRequest(
        JSONObject().put("type", type).put("amount", amount).put("bankId", ((bank as? List<*>)?.firstOrNull() as? UserBank)?.id)
    )

    /**
     * Uses the same moveFund endpoint as commissionSettlementRequest. The only difference is that
     * the reply goes to ccSettlementRes.
     */
    fun ccSettlementRequest(obj: JSONObject) {
        Print.P("Before commissionSettlementRequest ============================== $obj")
        postCall(
            "api/android/user/fund/moveFund",
            obj
        ) {
            Print.P("After commissionSettlementRequest ============================== $it")
            ccSettlementRes.postValue(it.getMessage())
        }
    }

    /**
     * Posts the server message for the add-account call. The account list is refreshed only if
     * getUserBank is called again.
     */
    fun addUserBank(obj: JSONObject) {
        postCall(
            "api/android/user/bankaccount/add",
            obj
        ) {
            addUserBankRes.postValue(it.getMessage())
        }
    }

    fun gibl() {
        val jsonObject = JSONObject()
        // The user id comes from the AppPref.PREF_USERID key.
        jsonObject.put("user_id", AppPref.getValue(AppPref.PREF_USERID))
        postCall(
            "api/android/geturl/gibl",
            jsonObject
        ) {
            Print.P("GIBL ===============================")
            // The whole response object, not its "data" member, is mapped onto GiblModel.
            giblRes.postValue(gSon.fromJson(it.toString(), object : TypeToken<GiblModel>() {}.type))
        }
    }
}
