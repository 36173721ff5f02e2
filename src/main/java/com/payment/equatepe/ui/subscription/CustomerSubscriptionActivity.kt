/*
 * Shows the customer plan stored under "customer_plan", with its price and a list of feature
 * points. Both the subscribe button and the info sheet's continue button open the terms sheet. The
 * terms sheet's callback records acceptance and calls updgradeSubscription, which posts stored
 * user details through VolleyPostNetworkCall with this activity as listener. On an accepted
 * status, the returned data is opened as a URL in WebActivity; otherwise the server message is
 * toasted.
 */
package com.payment.equatepe.ui.subscription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.app.Constents
import com.payment.equatepe.databinding.ActivityCustomerSubscriptionBinding
import com.payment.equatepe.databinding.BottomsheetSubInfoBinding
import com.payment.equatepe.databinding.ItemSubPointBinding
import com.payment.equatepe.ui.customWebview.WebActivity
import com.payment.equatepe.ui.subscription.model.CustomerSubPlanModel
import com.payment.equatepe.util.extension.checkStatus
import com.payment.equatepe.util.extension.toast
import kotlin.LazyThreadSafetyMode
import payment.app.common.cutils.Print
import org.json.JSONArray
import org.json.JSONObject

class CustomerSubscriptionActivity : AppCompatActivity(),
    VolleyPostNetworkCall.RequestResponseLis {
    /**
     * NONE skips locking, since the binding is only touched on the main thread; it is first
     * inflated by setContentView in onCreate.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityCustomerSubscriptionBinding.inflate(layoutInflater)
    }

    /**
     * Stays "0" if the plan JSON cannot be parsed, and that value is what the terms sheets
     * receive.
     */
    var amount = "0"
    internal var isTermsChecked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Any JSON error inside is caught and printed, which leaves the price text and the feature
        // list unset.
        setCustomerData(AppPref.getValue("customer_plan"))

        binding.tvBenefitDetails.setOnClickListener {
            subscriptionDialog()
        }

        binding.btnSubscribe.setOnClickListener {
            subscriptionTermsConditionBottomSheet(this, amount,"Lifetime"){
                isTermsChecked = it
                updgradeSubscription()
            }
        }
    }

    private fun setCustomerData(customerData: String) {
        Print.log("customerData $customerData")
        try {
            val data = JSONObject(customerData)
            amount = data.getString("amount")
            // For example, an amount of "499" is shown as "₹ 499 / Lifetime".
            binding.tvPrice.text = "\u20B9 "+amount +" / Lifetime"

            initSubscriptionDetailList(parseCustomerSubscriptionPointList(data.getJSONArray("plandetails")))

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun initSubscriptionDetailList(points: ArrayList<CustomerSubPlanModel>) {

        val adapter = BaseAdapter<CustomerSubPlanModel>()

        adapter.listOfItems = points

        // The cast holds because viewHolder below only ever inflates ItemSubPointBinding.
        adapter.holderBinding = { item, pos, binding ->
            binding as ItemSubPointBinding

            binding.tvPoint.text = item.feature

        }

        adapter.viewHolder = {
            ItemSubPointBinding.inflate(LayoutInflater.from(it.context), it, false)
        }

        binding.rvSubPoint.adapter = adapter
    }
    private fun subscriptionDialog() {
        val binding = BottomsheetSubInfoBinding.inflate(layoutInflater)
        val bottomSheet = this.createBottomSheet(binding)

        binding.tvLogin.text = "Close"
        binding.tvLogin.setOnClickListener {
            bottomSheet.second.dismiss()
        }

        binding.tvContinue.setOnClickListener {
            bottomSheet.second.dismiss()
            // The info sheet is dismissed first, so only the terms sheet stays on screen.
            subscriptionTermsConditionBottomSheet(this, amount,"Lifetime"){
                isTermsChecked = it
                updgradeSubscription()
            }
        }
        // Fills the info sheet's list from the shared Constents.subInfoList.
        intSubInfoRecycler(binding, this, Constents.subInfoList)
    }

    internal fun updgradeSubscription() {
        // The flag comes from the terms sheet's callback, so a false value only shows a toast and
        // sends no request.
        if (!isTermsChecked) {
            toast("Please accept terms and conditions")
            return
        }

        VolleyPostNetworkCall(
            this@CustomerSubscriptionActivity,
            this, "https://banking.paymentsapp.example/api/android/business/subscription/ini", true
        ).netWorkCall(param())
    }

    /**
     * user_id and id both carry the same stored "id" value.
     */
    private fun param(): Map<String, String> {
        val params = HashMap<String, String>()
        params["user_id"] = AppPref.getValue("id")
        params["id"] = AppPref.getValue("id")
        params["apptoken"] = AppPref.getValue("app_token")
        params["mobile"] = AppPref.getValue("user_mobile")
        params["email"] = AppPref.getValue("user_email")
        return params
    }

    override fun onSuccessRequest(response: String?) {
        try {
            val res = JSONObject(response)
            val status = res.getString("status")

            // When checkStatus rejects the status, the server's message is toasted and no screen
            // is opened.
            if (!checkStatus(status)) {

                val message = res.getString("message")
                toast(message)
                return
            }

            // The data field is read as a URL and handed to WebActivity under "url", along with
            // fixed serviceType and from extras.
            val url: String = res.getString("data")
            val bundle = Bundle()
            val intent: Intent = Intent(this, WebActivity::class.java)
            bundle.putString("url", url)
            bundle.putString("serviceType", "Join Bussiness")
            bundle.putString("from", "home")
            intent.putExtras(bundle)
            startActivity(intent)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    override fun onFailRequest(msg: String?) {
        // Kotlin's toString on a null message yields the text "null", so a toast is shown in every
        // case.
        toast(msg.toString())
    }
}
