/*
 * Loads the list of subscription plans from the server, shows them as a horizontally snapping list
 * of cards with one card selected, and keeps the chosen plan's id, price and period in fields.
 * Pressing subscribe opens an info sheet and then a terms sheet. If the terms are accepted, a
 * purchase request is posted and the URL it returns is opened in a web screen. REQUEST_TYPE is the
 * shared state behind every request. It decides which fields param() adds and how onSuccessRequest
 * reads the reply, so it must be set before each network call.
 */
package com.payment.equatepe.ui.subscription

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.app.Constents
import com.payment.equatepe.databinding.ActivitySubscriptionBinding
import com.payment.equatepe.databinding.ItemSubPointBinding
import com.payment.equatepe.databinding.SubscriptionItemBinding
import com.payment.equatepe.ui.customWebview.WebActivity
import com.payment.equatepe.ui.subscription.model.Feature
import com.payment.equatepe.ui.subscription.model.Plan
import com.payment.equatepe.util.AppManager
import com.payment.equatepe.util.extension.equalIgnore
import com.payment.equatepe.util.extension.toast
import org.json.JSONObject
import payment.app.common.cutils.Toaster

class SubscriptionActivity : AppCompatActivity(), VolleyPostNetworkCall.RequestResponseLis {
    internal val binding: ActivitySubscriptionBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubscriptionBinding.inflate(layoutInflater)
    }
    /**
     * Only one request type is held at a time, so any reply is handled by the type set most
     * recently, not by the type that was current when its request was sent.
     */
    var REQUEST_TYPE ="sublist"
    /**
     * These three fields are filled only by choosePlan. They stay 0, 0 and empty until the plan
     * list has loaded and has at least one plan.
     */
    var subPlanId = 0
    var amount = 0
    var duration =""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Pads the root view by the system bar insets so content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // With this type set, param() sends only the token and user id, and the reply is parsed as
        // the plan list.
        REQUEST_TYPE="sublist"

        networkCallUsingVolleyApi("https://api.paymentportal.example/api/android/plan/subscription",true)

        binding.btnSubscribe.setOnClickListener {
            val subList = Constents.subInfoList
            // The terms sheet reads amount and duration when it opens, so it shows whichever plan
            // was chosen last by tapping or scrolling.
            showBottomDialog(this, subList) {
                subscriptionTermsConditionBottomSheet(
                    this, amount.toString(),
                    duration
                ) { isAccept ->

                    if (!isAccept) {
                        // On decline the method returns here, so REQUEST_TYPE stays unchanged and
                        // no purchase request is sent.
                        this.toast("Please accept terms and conditions")
                        return@subscriptionTermsConditionBottomSheet
                    }

                    // Switching the type before the call makes param() add planid, and makes the
                    // reply be read as a payment URL.
                    REQUEST_TYPE = "purchasesub"
                    networkCallUsingVolleyApi("https://api.paymentportal.example/api/android/easebuzztransaction", true)
                }
            }
        }
    }

    /**
     * The activity is passed as both context and response listener. When offline, only a toast is
     * shown and no callback follows.
     */
    internal fun networkCallUsingVolleyApi(url : String, isPlaceloader: Boolean) {
        if (AppManager.isOnline(this)) {
            val call = VolleyPostNetworkCall(
                this, this,
                url, isPlaceloader
            )
            call.netWorkCall(param())
        } else {
            Toast.makeText(
                this,
                "Network connection error",
                Toast.LENGTH_LONG
            ).show()
        }
    }
    /**
     * For example, with REQUEST_TYPE "purchasesub" and subPlanId 3, the map is apptoken, user_id
     * and planid=3. With "subinfo", the same id is sent under the key "id".
     */
    private fun param(): Map<String, String> {
        val params: MutableMap<String, String> =
            HashMap<String, String>()
        params["apptoken"] = AppPref.getValue(AppPref.PREF_TOKEN)
        params["user_id"] = AppPref.getValue(AppPref.PREF_ID)
        if(equalIgnore(REQUEST_TYPE,"purchasesub")) {
            params["planid"] = subPlanId.toString()
        }
        if(equalIgnore(REQUEST_TYPE,"subinfo")) {
            params["id"] = subPlanId.toString()
        }
        return params
    }
    /**
     * Any exception from parsing, including a missing key, is caught and printed, so a malformed
     * reply leaves the screen as it was.
     */
    override fun onSuccessRequest(jsonResponse: String) {
        try {
            val jObject = JSONObject(jsonResponse)
            if (AppManager.checkStatus(jsonResponse)) {

                if(equalIgnore(REQUEST_TYPE,"sublist")) {
                    // The plan reply must hold an object under "data" with a "plans" array in it,
                    // or getJSONObject and getJSONArray throw.
                    val jsonArray = jObject.getJSONObject("data").getJSONArray("plans")
                    val subscriptionList = parseSubscriptionList(jsonArray)
                    initSubscriptionList(subscriptionList)
                }
                else if(equalIgnore(REQUEST_TYPE,"purchasesub")) {
                    // For a purchase, "data" is a plain string URL that is handed to WebActivity.
                    // finish() takes this screen off the back stack.
                    val url = jObject.getString("data")
                    val bundle = Bundle()
                    val intent = Intent(this, WebActivity::class.java)
                    bundle.putString("url", url)
                    bundle.putString("serviceType","Subscription Purchase")
                    intent.putExtras(bundle)
                    startActivity(intent)
                    finish()

                }
                else if(equalIgnore(REQUEST_TYPE,"subinfo")) {
                }
            }
            else{
                // A reply that fails AppManager.checkStatus shows its message instead of taking
                // any branch.
                val message = AppManager.getMessage(jsonResponse)
                this.toast(message)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onFailRequest(msg: String) {
        Toaster.show(this, msg)
    }

    /**
     * selectedPosition is a local captured by every card binding and by the scroll listener, so
     * they all share one selection. Choosing the first plan up front lets subscribe work without a
     * tap.
     */
    private fun initSubscriptionList(subscriptionList: ArrayList<Plan>) {
        val baseAdapter = BaseAdapter<Plan>()
        baseAdapter.setListOfItems(subscriptionList)
        var selectedPosition = 0
        if(subscriptionList.isNotEmpty()) {
            choosePlan(subscriptionList[0])
        }
        baseAdapter.setHolderBinding { item: Plan, position: Int, binding: ViewBinding ->
            val cardBinding = binding as SubscriptionItemBinding
            val activity = this
            cardBinding.tvPrice.setText("₹ "+item.amount+"/"+item.type)
            cardBinding.tvSubType.setText(item.plan)
            activity.initSubscriptionPointList(item.feature,cardBinding.rvSubPoint)
            // The radio button and the blue border both follow selectedPosition rather than their
            // own state.
            cardBinding.rbSubscribe.isChecked = position == selectedPosition

            if (position == selectedPosition) {
                cardBinding.clMain.setBackgroundResource(R.drawable.border_blue_bg)
            } else {
                // A background resource of 0 clears the border. This is needed because recycled
                // card views may still carry the highlight from an earlier position.
                cardBinding.clMain.setBackgroundResource(0)
            }

            cardBinding.rbSubscribe.setOnClickListener {
                selectedPosition = position
                // Rebinding every card moves the radio check and the border to the new position.
                activity.binding.rvSubscriptionList.adapter?.notifyDataSetChanged()
                activity.choosePlan(item)
            }
            cardBinding.cvMain.setOnClickListener {
                selectedPosition = position
                activity.binding.rvSubscriptionList.adapter?.notifyDataSetChanged()
                activity.choosePlan(item)
            }
            cardBinding.tvBenefitDetails.setOnClickListener {
                activity.choosePlan(item)
                // Chooses this plan and marks the request type as "subinfo", so any request made
                // now would send the plan's id under "id".
                activity.REQUEST_TYPE ="subinfo"
                moreSubInfo(activity, item.feature)
            }
        }
        baseAdapter.setViewHolder { viewGroup: ViewGroup ->
            val layoutInflater = LayoutInflater.from(viewGroup.context)
            SubscriptionItemBinding.inflate(layoutInflater, viewGroup, false)
        }

        // Snaps scrolling so that one card settles in place at a time.
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(binding.rvSubscriptionList)
        binding.rvSubscriptionList.adapter = baseAdapter
        binding.rvSubscriptionList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Find the position of the first completely visible item once scrolling settles
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val centerItemPosition =
                        layoutManager.findFirstCompletelyVisibleItemPosition()

                    // NO_POSITION comes back when no card is fully visible. In that case the
                    // selection and the chosen plan stay as they were.
                    if (centerItemPosition != RecyclerView.NO_POSITION) {
                        selectedPosition =
                            centerItemPosition
                        binding.rvSubscriptionList.adapter?.notifyDataSetChanged()
                    }
                    if (centerItemPosition != RecyclerView.NO_POSITION) {
                        // The adapter position indexes the same list given to the adapter, so it
                        // picks the plan that is shown on screen.
                        choosePlan(subscriptionList[centerItemPosition])
                    }
                }
            }
        })

    }

    /** The plan to buy: its id, price and period together, so the terms sheet shows the plan that is bought. */
    private fun choosePlan(plan: Plan) {
        subPlanId = plan.id
        amount = plan.amount
        duration = plan.type
    }

    private fun openSubInfo() {
        networkCallUsingVolleyApi("https://api.paymentportal.example/subscription/plan", true)
    }

    /**
     * Builds the feature rows inside one card. It runs on every bind of that card, so a new
     * adapter replaces the old one each time.
     */
    private fun initSubscriptionPointList(featureList: ArrayList<Feature>, rvPoint: RecyclerView) {
        val baseAdapter = BaseAdapter<Feature>()
        baseAdapter.setListOfItems(featureList)
        baseAdapter.setHolderBinding { item: Feature, position: Int, binding: ViewBinding ->
            val pointBinding = binding as ItemSubPointBinding
            pointBinding.tvPoint.setText(item.feature)
        }
        baseAdapter.setViewHolder { viewGroup: ViewGroup ->
            val layoutInflater = LayoutInflater.from(viewGroup.context)
            ItemSubPointBinding.inflate(layoutInflater, viewGroup, false)
        }

        rvPoint.adapter = baseAdapter
    }

}
