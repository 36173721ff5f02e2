/*
 * Drives the home screen: it shows the user's wallet balances and three lists of service tiles,
 * and opens the dialogs and bottom sheets that start fund, UPI, commission, AEPS and mATM flows.
 * Actions that need data call a HomeVM method, and the matching LiveData observer set up in
 * addObservers reacts to the result by filling a view, opening a dialog or starting an activity.
 * AEPS results come back as an EventBus JSONObject event, and mATM results through
 * onActivityResult. Both report the outcome to HomeVM before showing a receipt. The shared
 * isHomeApiLoading flag decides whether HomeVM's loading signal shows the general loader or is
 * left to the shimmer placeholders.
 */
package com.payment.equatepe.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.birjuvachhani.locus.observeOnce
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.app.Constents
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.base.BaseFragment
import com.payment.equatepe.databinding.FragmentHomeTwoBinding
import com.payment.equatepe.databinding.ItemHomeServicesBinding
import com.payment.equatepe.databinding.ItemHomeServicesChildBinding
import com.payment.equatepe.databinding.LayoutBottomAddBankBinding
import com.payment.equatepe.databinding.LayoutBottomCommissionSettleBinding
import com.payment.equatepe.databinding.LayoutBottomSheetFingMatmBinding
import com.payment.equatepe.databinding.LayoutBottomUpiDetailsBinding
import com.payment.equatepe.databinding.LayoutUpiOnboardingBinding
import com.payment.equatepe.model.AFDepartment
import com.payment.equatepe.model.AepsInitiate
import com.payment.equatepe.model.CategoryListItem
import com.payment.equatepe.model.ExtraService
import com.payment.equatepe.model.FundBankModel
import com.payment.equatepe.model.ServiceModel
import com.payment.equatepe.model.TransferMode
import com.payment.equatepe.model.UpiDataModel
import com.payment.equatepe.model.getbalance.SubInfoModel
import com.payment.equatepe.model.getbalance.WalletBalanceModel
import com.payment.equatepe.ui.ContactUs
import com.payment.equatepe.ui.MainActivity
import com.payment.equatepe.ui.affliate.AffiliateProduct
import com.payment.equatepe.ui.bbps.BbpsProviderList
import com.payment.equatepe.ui.ccsettlement.CcSettlementActivity
import com.payment.equatepe.ui.customWebview.WebActivity
import com.payment.equatepe.ui.payout.ActivityBenList
import com.payment.equatepe.ui.paysprintdmt.onboarding.ConDmtActivity
import com.payment.equatepe.ui.paysprintdmt.onboarding.ConDmtOnbardActivity
import com.payment.equatepe.ui.quicklink.QuickLinkAll
import com.payment.equatepe.ui.recharge.ActivityEnterNumber
import com.payment.equatepe.ui.subscription.isRetailerExpired
import com.payment.equatepe.ui.subscription.isCustomerValid
import com.payment.equatepe.ui.webview.GiblWebViewActivity
import com.payment.equatepe.util.DialogUtils
import com.payment.equatepe.util.Print
import com.payment.equatepe.util.extension.isBlank
import com.payment.equatepe.util.extension.tryCatchBlock
import com.payment.equatepe.util.extension.getStringVal
import com.payment.equatepe.util.extension.toJson
import com.payment.equatepe.util.extension.openActivity
import com.payment.equatepe.util.extension.gone
import com.payment.equatepe.util.extension.visible
import com.payment.equatepe.util.extension.shouldVisible
import com.payment.equatepe.util.extension.isEmpty
import com.payment.equatepe.util.extension.loadNetworkImage
import com.payment.equatepe.util.extension.setImgDrawable
import com.payment.equatepe.util.extension.setSafeOnClickListener
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.viewmodels.HomeVM
import welsabex.mobile.sdk.ui.WelsaBexMainActivity
import welsabex.mobile.sdk.util.extensions.aepsSdkCustomTab
import ipaymatm.mobile.sdk.ui.XMatmTxn
import java.io.UnsupportedEncodingException
import java.text.DecimalFormat
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import payment.app.common.cutils.getValue
import payment.app.common.sharepref.BaseSharePref
import payment.app.courier.CourierActivity
import payment.app.creditcard.CreditCardActivity
import payment.app.lic.LicActivity
import payment.app.moneytransfer.MoneyTransferActivity
import payment.app.rentpayment.RepaymentActivity

class HomeFrag : BaseFragment() {
    private lateinit var viewModel: HomeVM
    private lateinit var binding: FragmentHomeTwoBinding
    lateinit var dmtPwLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept from the last AEPS initiate response, so that an AEPS SDK result without data can still
     * be reported with its clientRefId and mobile number.
     */
    private lateinit var aepsInitiateModel: AepsInitiate
    /**
     * Client reference from the last mATM initiate response; onActivityResult uses it when the SDK
     * result has no clientRefId of its own.
     */
    private lateinit var matmClientRefId: String
    /**
     * Taken from each wallet balance response. It is null until the first response arrives, and
     * while it is null the condmt service opens the onboarding screen instead of the main one.
     */
    private var outletId: String? = null
    /**
     * Transaction type and amount chosen in the mATM sheet. Both go to matmInitiate and to the SDK
     * intent, and they fill in missing fields of the SDK result. The type is "BE" with amount "0"
     * unless the CW radio is picked and a valid amount is entered.
     */
    private var matmTxnType = "BE"
    private var matmTxnAmount = "0"
    /**
     * While true, HomeVM's loading signal is ignored because the shimmer placeholders stand in for
     * it. Showing or hiding any shimmer copies its state here. The payout, AEPS and mATM entry
     * points clear it so their requests show the loader, and the AEPS result handler sets it
     * again.
     */
    private var isHomeApiLoading = true
    val checkedItem = intArrayOf(-1)

    override fun onResume() {
        super.onResume()
        // Refreshes balances every time the screen comes back, for example after a transaction
        // screen closes; the result lands in the walletBalRes observer. viewModel is already
        // assigned here because onViewCreated runs before onResume.
        viewModel.getBalance()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered until onDestroy, so the AEPS SDK's result reaches this fragment while the
        // SDK's screen is in front and this one is stopped.
        EventBus.getDefault().register(this)
        // Registered during creation so the launcher can be used later. An OK result only logs its
        // response extra, a cancel shows an abort alert, and any other result code does nothing.
        dmtPwLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    val response = data?.getStringExtra("response")
                    Print.P("PW_RESPONSE : $response")
                } else if (result.resultCode == Activity.RESULT_CANCELED) {
                    AlertDialog.Builder(requireActivity()).setMessage("Transaction Aborted")
                        .setPositiveButton("OK", null).show()
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHomeTwoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same HomeVM instance outlives configuration changes for
        // as long as the fragment lives.
        viewModel = ViewModelProvider(this)[HomeVM::class.java]

        binding.tvSAddress.text = AppPref.getValue("address")
        binding.tvSName.text = AppPref.getValue("user_name")

        // The flag set below is only ever turned on here; when neither preference is set, it is
        // left as it was.
        val isForceEnable = AppPref.getValueBool("pluto_force_enable", false)
        val isDebugEnable = AppPref.getValueBool("pluto_debug_enable", false)
        if (isDebugEnable || isForceEnable) {
            BaseSharePref.setValue(requireContext(), "is_pluto_enable", true)
        }
        // User id and token are copied from AppPref into BaseSharePref each time the view is
        // created, so readers of BaseSharePref see the current login.
        BaseSharePref.setValue(
            requireContext(),
            "user_id",
            AppPref.getUserId()
        )
        BaseSharePref.setValue(requireContext(), "token", AppPref.getToken())

        // Observers are attached before the click listeners, and attaching them also starts the
        // first load of the three service lists.
        addObservers()

        binding.tvTxnReportBtn.setOnClickListener { showReportListBottomSheetExt(this) }
        // Goes straight to the repayment screen with type ccpayment, without the customer and
        // active checks that serviceClickHandler applies to tiles.
        binding.rvPayViaCard.setOnClickListener { navigateToRenpayment("ccpayment") }
        binding.secCommission.setOnClickListener { commissionWalletSettlementDialog() }
        binding.secMoveFund.setOnClickListener { selectFundTransferOption() }
        binding.secAddFund.setOnClickListener { selectAddFundOption() }
        binding.imgSupport.setOnClickListener { openActivity(this, ContactUs::class.java) }
    }

    /**
     * Offers two transfer choices. Tapping one acts at once and closes the dialog, so there is no
     * confirm button; index 0 opens the payout flow and index 1 the CC settlement screen.
     */
    private fun selectFundTransferOption() {
        val checkedItem = intArrayOf(-1)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Fund Transfer")
        builder.setSingleChoiceItems(
            arrayOf("Move Fund", "Move CC-Fund"),
            checkedItem[0]
        ) { dialog, which ->
            checkedItem[0] = which
            when (which) {
                0 -> openPayoutDialog()
                1 -> startActivity(Intent(requireActivity(), CcSettlementActivity::class.java))
            }
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Index 0 asks HomeVM for the fund bank list, whose result opens the manual fund request
     * dialog through fundBankRes. Index 1 asks for UPI data, which the upiDataRes observer
     * handles.
     */
    private fun selectAddFundOption() {
        val checkedItem = intArrayOf(-1)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setTitle("Add Fund")
        builder.setSingleChoiceItems(
            arrayOf("Manual", "UPI"),
            checkedItem[0]
        ) { dialog, which ->
            checkedItem[0] = which
            when (which) {
                0 -> viewModel.getFundBankList()
                1 -> viewModel.getUpiData()
                else -> showToast("Coming Soon", 2)
            }
            dialog.dismiss()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Shown when UPI data comes back with status RNF; Proceed closes this dialog and opens the
     * onboarding form.
     */
    private fun showOnboardingDialog(message: String) {
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle("Onboarding Required")
            .setMessage(message)
            .setPositiveButton("Proceed") { dialog, _ ->
                dialog.dismiss()
                showUpiOnboardingBottomSheet()
            }
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .create()

        // Dialog buttons exist only once the dialog is shown, so their caps style is changed
        // inside the show listener.
        dialog.setOnShowListener {
            val btnPositive = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            val btnNegative = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)

            btnPositive?.isAllCaps = false
            btnNegative?.isAllCaps = false
        }
        dialog.show()
    }

    /**
     * Submit validates first and leaves the sheet open when a field is missing; only Cancel or a
     * successful submission dismisses it.
     */
    private fun showUpiOnboardingBottomSheet() {
        val dialogBinding = LayoutUpiOnboardingBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.BottomCurvedSheetDialogTheme)
        bottomSheet.setContentView(dialogBinding.root)

        // Cancel button
        dialogBinding.btnCancel.setOnClickListener {
            bottomSheet.dismiss()
        }

        // Submit button
        dialogBinding.btnSubmit.setOnClickListener {
            if (validateOnboardingForm(dialogBinding)) {
                submitOnboarding(dialogBinding, bottomSheet)
            }
        }

        bottomSheet.show()
    }

    /**
     * Fields are checked from top to bottom and only the first empty one is reported. For example,
     * with the label and virtual account filled but the VPA empty, only the VPA toast shows.
     * Description is never checked.
     */
    private fun validateOnboardingForm(binding: LayoutUpiOnboardingBinding): Boolean {
        when {
            binding.etLabel.isEmpty() -> {
                showToast("Please enter label", 2)
                return false
            }

            binding.etVirtualAccountNumber.isEmpty() -> {
                showToast("Please enter virtual account number", 2)
                return false
            }

            binding.etVirtualPaymentAddress.isEmpty() -> {
                showToast("Please enter virtual payment address", 2)
                return false
            }

            binding.etAccountNumber.isEmpty() -> {
                showToast("Please enter account number", 2)
                return false
            }

            binding.etAccountIfsc.isEmpty() -> {
                showToast("Please enter IFSC code", 2)
                return false
            }
        }
        return true
    }

    /**
     * Builds the onboarding request from the form, with the user id read from AppPref key "id",
     * and hands it to HomeVM along with a result callback.
     */
    private fun submitOnboarding(binding: LayoutUpiOnboardingBinding, bottomSheet: BottomSheetDialog) {
        val request = JSONObject()
        request.put("user_id", AppPref.getValue("id"))
        request.put("label", binding.etLabel.text.toString())
        request.put("virtualAccountNumber", binding.etVirtualAccountNumber.text.toString())
        request.put("virtualPaymentAddress", binding.etVirtualPaymentAddress.text.toString())
        request.put("account_number", binding.etAccountNumber.text.toString())
        request.put("account_ifsc", binding.etAccountIfsc.text.toString())
        request.put("description", binding.etDescription.text.toString())

        // Call API
        viewModel.initiateUpiOnboarding(request) { success, message ->
            if (success) {
                // After success, the fresh fetch goes through the upiDataRes observer again, so
                // the details sheet appears if the status is now SUCCESS. On failure the sheet
                // stays open and shows the message.
                showToast("Onboarding submitted successfully!", 1)
                bottomSheet.dismiss()
                // Retry fetching UPI data after successful onboarding
                viewModel.getUpiData()
            } else {
                showToast(message, 1)
            }
        }
    }

    /**
     * Toggles one shimmer block against its list. Type "1" is the service list and "3" the quick
     * links; any other value, which callers here pass as "2", means the affiliate departments. For
     * example, showShimmerLoader(false, "3") hides the quick-link shimmer, shows its list, stops
     * the swipe-refresh spinner and clears isHomeApiLoading.
     */
    private fun showShimmerLoader(isShow: Boolean, type: String) {
        if (!isShow) binding.secSwipe.isRefreshing = false
        isHomeApiLoading = isShow
        when (type) {
            "1" -> {
                binding.secShimmer.shouldVisible(isShow)
                binding.secShimmer.showShimmer(isShow)
                binding.rvService.shouldVisible(!isShow)
            }

            "3" -> {
                binding.secShimmerExtraService.shouldVisible(isShow)
                binding.secShimmerExtraService.showShimmer(isShow)
                binding.secServiceLink.rvItems.shouldVisible(!isShow)
            }

            else -> {
                binding.secShimmerBooking.shouldVisible(isShow)
                binding.secShimmerBooking.showShimmer(isShow)
                binding.rvAfService.shouldVisible(!isShow)
            }
        }
    }


    /**
     * Must run after viewModel is assigned. Every observer is tied to the view lifecycle, so
     * observers stop when the view is destroyed and are attached again on the next onViewCreated.
     */
    private fun addObservers() {
        vmErrorAndValidation(viewModel)

        // The general loader follows HomeVM's loading signal only while isHomeApiLoading is false;
        // otherwise the signal is dropped.
        viewModel.loading.observe(viewLifecycleOwner) { isShow ->
            if (!isHomeApiLoading) if (isShow) showLoading() else hideLoading()
        }
        // A pull to refresh reloads balances and all three lists. The spinner stops as soon as the
        // first list's shimmer is hidden.
        binding.secSwipe.setOnRefreshListener {
            viewModel.getBalance()
            callServiceAndAffiliate()
        }
        // RNF leads to onboarding and SUCCESS to the details sheet. Every other status, including
        // a null one, ends in a toast.
        viewModel.upiDataRes.observe(viewLifecycleOwner) { data ->
            when (data.status) {
                "SUCCESS" -> showUpiDetailsDialog(data)
                "RNF" -> showOnboardingDialog(data.message ?: "Merchant onboarding required")
                else -> showToast(data.message ?: "Failed to fetch UPI data", 2)
            }
        }

        // Each list observer hides its own shimmer before binding the list it received.
        viewModel.servicesRes.observe(viewLifecycleOwner) { servicesList ->
            showShimmerLoader(false, "1")
            initServiceList(servicesList)
        }

        viewModel.departmentRes.observe(viewLifecycleOwner) { dep ->
            showShimmerLoader(false, "2")
            initAffiliateDepList(dep)
        }

        viewModel.extraServiceRes.observe(viewLifecycleOwner) { list ->
            showShimmerLoader(false, "3")
            initExtraServiceList(list)
        }

        // Stores the initiate response for onAepsSDkResponse and starts the AEPS SDK screen with
        // its credentials. The SDK's outcome returns as an EventBus event, not as an activity
        // result.
        viewModel.aepsInitiateRes.observe(viewLifecycleOwner) { res ->
            aepsInitiateModel = res
            val intent =
                Intent(requireActivity(), WelsaBexMainActivity::class.java).apply {
                    putExtra("mobile", res.mobileNo)
                    putExtra("appId", res.appId)
                    putExtra("appSecret", res.appSecret)
                    putExtra("clientRefId", res.clientRefId)
                }
            startActivity(intent)
        }

        // Keeps the client reference for onActivityResult and launches the mATM SDK with request
        // code 5001, which onActivityResult checks for.
        viewModel.matmInitiateRes.observe(viewLifecycleOwner) { res ->
            matmClientRefId = "" + res.clientRefId

            val intent = Intent(requireActivity(), XMatmTxn::class.java).apply {
                putExtra("merchantCode", res.merchantCode)
                putExtra("mobile", res.mobileNo)
                putExtra("appId", res.appId)
                putExtra("appSecret", res.appSecret)
                putExtra("clientRefId", res.clientRefId)
                putExtra("txnType", matmTxnType)
                putExtra("amount", matmTxnAmount)
            }
            startActivityForResult(intent, 5001)
        }

        // The total shown is mainWallet plus aepsBalance, formatted to three decimals when
        // positive and 0.0 otherwise. For example, 100.5 and 20.25 give 120.75, shown as "₹
        // 120.750".
        viewModel.walletBalRes.observe(viewLifecycleOwner) { res ->
            var availableBal = 0.0
            tryCatchBlock { availableBal = res.data!!.mainWallet + res.data!!.aepsBalance }
            val currentBal = if (availableBal > 0) DecimalFormat("#.000").format(availableBal) else 0.0
            binding.tvTotalBal.text = "₹ $currentBal"
            binding.tvReward.text = "" + res.data?.rewardWallet
            binding.tvCommissionWallet.text = "" + res.data?.commissionWallet
            binding.tvAepsWallet.text = "₹ ${res.data?.aepsBalance}"
            binding.tvMainWallet.text = "₹ ${res.data?.mainWallet}"
            binding.tvTotalCCBal.text = " ${res.data?.ccWallet}"
            // The CC balance is saved as the text on screen, so other screens can read it from
            // BaseSharePref.
            BaseSharePref.setValue(
                requireContext(),
                "cc_pay_balance",
                binding.tvTotalCCBal.getValue()
            )

            outletId = res.data?.outletid

            AppPref.setValue("sub_img", res.subimgurl)

            // A missing outlet id is stored as "none", so the preference holds a value after any
            // balance response.
            if (outletId == null) AppPref.setValue("con_dmt_outlet_id", "none") else AppPref.setValue("con_dmt_outlet_id", outletId)
            Print.P("Ekyc Status ==> " + res.ekyc_status + " and " + res.kyc_status)
            AppPref.setValue("ekyc_status", res.ekyc_status)
            AppPref.setValue("kyc_status", res.kyc_status)

            // Subscription state and the subscription page below are evaluated again on every
            // balance response. So each resume or refresh that returns a non-empty subsUlr opens
            // that page again.
            checkSubscription(res)
            val subUrl = res.subsUlr
            if (subUrl != null && subUrl.isNotEmpty()) {
                checkSubUrl(subUrl)
            }
        }

        // A new remitter from the payout flow reopens the payout dialog in info mode for that
        // mobile number.
        viewModel.newRemitterRes.observe(viewLifecycleOwner) { mobileNo ->
            openPayoutDialog(true, mobileNo)
        }

        // After remitter registration, the response's status field is passed to getBenList; its
        // result opens the beneficiary list for wallet loading.
        viewModel.remitterRegisterSuccess.observe(viewLifecycleOwner) { res ->
            showToast(res.message, 1)
            viewModel.getBenList(res.status)
        }

        viewModel.benListRes.observe(viewLifecycleOwner) { res ->
            val intent =
                Intent(requireActivity(), ActivityBenList::class.java).apply {
                    putExtra("mobile", res.mobile)
                    putExtra("type", "loadwallet")
                }
            startActivity(intent)
        }

        viewModel.fundBankRes.observe(viewLifecycleOwner) {
            loadFundRequestDialog(it)
        }

        viewModel.fundRequestRes.observe(viewLifecycleOwner) {
            showErrorDialog(it, 2)
        }
        viewModel.commissionSettlementRes.observe(viewLifecycleOwner) {
            showErrorDialog(it, 2)
        }

        // The settlement sheet was closed to add a bank, so it opens again once the bank is added.
        // It starts fresh, with WALLET selected.
        viewModel.addUserBankRes.observe(viewLifecycleOwner) {
            showToast(it, 1)
            commissionWalletSettlementDialog()
        }

        // Opens the web view with the URL and the return data carried in the gibl response.
        viewModel.giblRes.observe(viewLifecycleOwner) {
            Print.P("Gibl Res ===> ${it.data.url}")
            try {
                val intent = Intent(requireActivity(), GiblWebViewActivity::class.java)
                    .putExtra("url", it.data.url)
                    .putExtra("data", it.data.ret_data)
                startActivity(intent)

            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }
        }

        // Starts the first load of all three lists once their observers are in place.
        callServiceAndAffiliate()
    }

    //--------------------------> Service Block Start <----------------------------------------//
    private fun checkSubscription(walletBalance: WalletBalanceModel?) {

        // Stores the subscription flag, user type and customer plan JSON from the balance
        // response. The shared Constents.subInfoList is cleared even when the response is null,
        // and otherwise refilled from planDetails. The subscription dialog gets that list when
        // isRetailerExpired returns true.
        AppPref.setValueBool(AppPref.SUBSCRIPTION, walletBalance?.subscription)
        AppPref.setValue(AppPref.USER_TYPE, walletBalance?.userType)
        AppPref.setValue("customer_plan", toJson(walletBalance?.custplan))

        Constents.subInfoList.clear()
        walletBalance?.run { Constents.subInfoList.addAll(walletBalance.planDetails) }
        if (isRetailerExpired(requireContext())) showSubscriptionDialog(requireActivity(), Constents.subInfoList)
    }

    private fun showSubscriptionDialog(
        context: Activity,
        subInfoList: ArrayList<SubInfoModel>
    ) {
        // Delegates to DialogUtils with empty title and message strings and the plan list.
        val dialogUtils = DialogUtils()
        dialogUtils.subscriptionDialog(
            context,
            "",
            "",
            subInfoList
        )
    }

    /**
     * Opens WebActivity from the host activity with the subscription URL and a fixed service type
     * label.
     */
    private fun checkSubUrl(paymentUrl: String) {
        val bundle = Bundle()
        val webIntent = Intent(context, WebActivity::class.java)
        bundle.putString("url", paymentUrl)
        bundle.putString("serviceType", "Subscription Purchase")
        webIntent.putExtras(bundle)
        requireActivity().startActivity(webIntent)
    }

    /**
     * Turns on all three shimmers, which also sets isHomeApiLoading, and requests the three lists.
     * Each list's observer turns its own shimmer off when its response arrives.
     */
    private fun callServiceAndAffiliate() {
        isHomeApiLoading = true
        showShimmerLoader(true, "1")
        viewModel.getServices()
        showShimmerLoader(true, "2")
        viewModel.getDepartment()
        showShimmerLoader(true, "3")
        viewModel.getExtraService()
    }

    /**
     * Builds one row per service category, and each row holds its own adapter of sub-service
     * tiles.
     */
    private fun initServiceList(serviceList: List<ServiceModel>) {
        val adapter = BaseAdapter<ServiceModel>()
        adapter.listOfItems = serviceList
        // The more link is hidden first on each bind because row views are reused. It shows only
        // when there are more than five sub services, so six shows it and five do not. Its click
        // opens the service tab at this row's position, and does nothing when the host is not
        // MainActivity.
        adapter.holderBinding = { item, position, viewBinding ->
            val binding = viewBinding as ItemHomeServicesBinding
            binding.tvServiceHeader.text = item.serviceName
            binding.tvServiceMore.gone()
            if (item.subService.isNullOrEmpty()) {
                // Categories without sub services still get an empty adapter, so a reused row does
                // not keep the previous category's tiles.
                initServiceItemList(ArrayList(), binding.rvItems)
            } else {
                if (item.subService.size > 5) binding.tvServiceMore.visible()
                initServiceItemList(item.subService, binding.rvItems)
            }

            binding.tvServiceMore.setOnClickListener {
                (requireActivity() as? MainActivity)?.selectFragment(R.id.service, position)
            }
        }
        adapter.viewHolder = { parent ->
            ItemHomeServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        binding.rvService.adapter = adapter
    }

    /**
     * Each tile click goes through serviceClickHandler, which applies the customer and
     * active-service checks.
     */
    private fun initServiceItemList(serviceItemList: List<ServiceModel>, rv: RecyclerView) {
        val adapter = BaseAdapter<ServiceModel>()
        adapter.listOfItems = serviceItemList
        adapter.holderBinding = { item, _, viewBinding ->
            val binding = viewBinding as ItemHomeServicesChildBinding
            binding.imgIcon.loadNetworkImage(item.iconUrl)
            binding.tvServiceMore.text = item.serviceName
            binding.root.setOnClickListener { serviceClickHandler(item) }
        }
        adapter.viewHolder = { parent ->
            ItemHomeServicesChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        rv.adapter = adapter
    }

    /**
     * Fills the details sheet from the UPI response. The QR image and its save button are wired
     * only when a QR URL is present; without one, the save button does nothing.
     */
    private fun showUpiDetailsDialog(upiData: UpiDataModel) {
        val dialogBinding = LayoutBottomUpiDetailsBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.BottomCurvedSheetDialogTheme)
        bottomSheet.setContentView(dialogBinding.root)

        dialogBinding.tvUpiId.text = "VPA: ${upiData.virtualPaymentAddress}"
        dialogBinding.tvAccountNumber.text = "Virtual A/C: ${upiData.virtualAccountNumber}"
        dialogBinding.tvIfscCode.text = "IFSC: ${upiData.virtualifsc}"
        dialogBinding.tvMerchantId.text = "Merchant Code: ${upiData.merchent}"

        // Load dynamic QR Code
        upiData.qrcode?.let { qrUrl ->
            dialogBinding.ivQrCode.loadNetworkImage(qrUrl)

            // Handle QR Save
            dialogBinding.btnSaveQr.setOnClickListener {
                saveImageToGallery(qrUrl)
            }
        }

        // Close button
        dialogBinding.btnClose.setOnClickListener {
            bottomSheet.dismiss()
        }

        bottomSheet.show()
    }

    /**
     * Downloads the QR on a worker thread, since network access is not allowed on the main thread,
     * and writes it as a PNG into the shared Downloads collection. A millisecond timestamp in the
     * file name keeps repeated saves apart. Any exception, including a failed download, ends in
     * the failure toast.
     */
    private fun saveImageToGallery(imageUrl: String) {
        // Taken before the thread starts, so leaving the screen meanwhile does not make it throw.
        val activity = requireActivity() as BaseActivity
        Thread {
            try {
                val url = java.net.URL(imageUrl)
                val connection = url.openConnection()
                connection.connect()
                val inputStream = connection.getInputStream()

                // decodeStream returns null for data it cannot decode; the compress call below
                // then throws, and the failure toast is shown.
                val bitmap = inputStream.use { android.graphics.BitmapFactory.decodeStream(it) }

                val fileName = "upi_qr_${System.currentTimeMillis()}.png"

                val contentValues = android.content.ContentValues().apply {
                    put(android.provider.MediaStore.Downloads.DISPLAY_NAME, fileName)
                    put(android.provider.MediaStore.Downloads.MIME_TYPE, "image/png")
                    put(android.provider.MediaStore.Downloads.RELATIVE_PATH, android.os.Environment.DIRECTORY_DOWNLOADS)
                }

                val resolver = activity.contentResolver
                val imageUri = resolver.insert(android.provider.MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                // When the insert returns no URI or no stream opens, nothing is written, and the
                // failure toast is shown.
                val saved = imageUri?.let { uri ->
                    resolver.openOutputStream(uri)?.use { outputStream ->
                        bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, outputStream)
                    }
                }
                if (saved != true) throw java.io.IOException("QR code not saved")

                // Show success toast on UI thread
                activity.runOnUiThread {
                    activity.showToast("QR Code saved to Downloads!", 1)
                }

            } catch (e: Exception) {
                e.printStackTrace()
                // Toasts are posted to the UI thread because this block runs on the worker thread.
                activity.runOnUiThread {
                    activity.showToast("Failed to save image", 2)
                }
            }
        }.start()
    }



    /**
     * Uses the same row layout as the service list. Tile clicks are handled in
     * initDepartmentItemList, and the more link opens the affiliate tab at this row's position.
     */
    private fun initAffiliateDepList(departments: List<AFDepartment>) {
        val adapter = BaseAdapter<AFDepartment>()
        adapter.listOfItems = departments
        adapter.holderBinding = { item, position, viewBinding ->
            val binding = viewBinding as ItemHomeServicesBinding
            binding.tvServiceHeader.text = item.label
            if (item.categoryList.isNullOrEmpty()) {
                initDepartmentItemList(ArrayList(), binding.rvItems)
            } else initDepartmentItemList(item.categoryList, binding.rvItems)

            binding.tvServiceMore.setOnClickListener {
                (requireActivity() as? MainActivity)?.selectFragment(R.id.affiliate, position, true)
            }
        }
        adapter.viewHolder = { parent ->
            ItemHomeServicesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        binding.rvAfService.adapter = adapter
    }

    /**
     * An empty list hides the whole quick-links section. Otherwise the more link appears for more
     * than five links and opens the full list screen.
     */
    private fun initExtraServiceList(links: List<ExtraService>) {
        if (links.isEmpty()) {
            binding.secQuickLink.gone()
        } else {
            binding.secQuickLink.visible()
            binding.secServiceLink.tvServiceHeader.text = "Quick Links"
            val rvItems = binding.secServiceLink.rvItems
            binding.secServiceLink.tvServiceMore.shouldVisible(links.size > 5)
            binding.secServiceLink.tvServiceMore.setOnClickListener {
                startActivity(Intent(requireActivity(), QuickLinkAll::class.java))
            }

            val adapter = BaseAdapter<ExtraService>()
            adapter.listOfItems = links
            // A blank image name falls back to the built-in browser icon; otherwise the image URL
            // is the view model's extraServiceLink joined to the name with a slash. A click opens
            // the redirect URL in a custom tab only when the URL is not blank.
            adapter.holderBinding = { item, _, viewBinding ->
                val binding = viewBinding as ItemHomeServicesChildBinding
                if (isBlank(item.image)) binding.imgIcon.setImgDrawable(R.drawable.ic_browser)
                else {
                    val imgUrl = viewModel.extraServiceLink + "/" + item.image
                    Print.P("url : $imgUrl")
                    binding.imgIcon.loadNetworkImage(imgUrl)
                }
                binding.tvServiceMore.text = item.title

                binding.root.setOnClickListener {
                    if (!isBlank(item.redirectUrl)) {
                        val link = "" + item.redirectUrl
                        link.aepsSdkCustomTab(requireActivity())
                    }
                }
            }
            adapter.viewHolder = { parent ->
                ItemHomeServicesChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            rvItems.adapter = adapter
        }
    }

    /**
     * Image URLs are a fixed host path with the category's img appended. A tile labelled exactly
     * "Insurance" only shows a toast; every other tile opens AffiliateProduct with its label and
     * id passed as strings.
     */
    private fun initDepartmentItemList(
        categories: List<CategoryListItem>,
        rv: RecyclerView
    ) {
        val adapter = BaseAdapter<CategoryListItem>()
        adapter.listOfItems = categories
        adapter.holderBinding = { listItem, _, viewBinding ->
            val binding = viewBinding as ItemHomeServicesChildBinding
            val imgUrl = "https://images.incomeowl.in/incomeowl/${listItem.img}"
            binding.imgIcon.loadNetworkImage(imgUrl)
            binding.tvServiceMore.text = listItem.label

            binding.root.setOnClickListener {
                if (listItem.label == "Insurance") {
                    showToast("Under Development", 2)
                } else {
                    val intent = Intent(requireActivity(), AffiliateProduct::class.java)
                    intent.putExtra("title", "" + listItem.label)
                    intent.putExtra("depId", "" + listItem.id)
                    startActivity(intent)
                }
            }
        }
        adapter.viewHolder = { parent ->
            ItemHomeServicesChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        rv.adapter = adapter
    }
    //--------------------------> Service Block End <----------------------------------------//

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request 5001 from the mATM launch is handled. The SDK's status, message and data
        // extras are merged into one JSON object, and any gaps are filled from the stored type,
        // amount and client reference. The object is always sent to updateMatmTxn before any
        // dialog appears.
        super.onActivityResult(requestCode, resultCode, data)
        Print.P("\n\n################################")
        Print.P("Method onActivityResult called")
        // 5001 is the request code used when launching the mATM transaction screen
        if (requestCode == 5001) {
            var responseObject = JSONObject()
            // A result with no data intent, or without status, message or data, is read as empty
            // values; an empty data string is handled below as "no receipt data".
            val txnStatus = data?.getStringExtra("status") ?: ""
            val message = data?.getStringExtra("message") ?: ""
            val jsonData = data?.getStringExtra("data") ?: ""
            var isDataReceived = true
            // When data is empty, the message is shown as an error and no receipt follows. The
            // status update below still runs, with the fallback fields filled in.
            if (jsonData.isNotEmpty()) {
                responseObject = JSONObject(jsonData)
            } else {
                showErrorDialog(message, 3)
                isDataReceived = false
            }
            responseObject.put("status", txnStatus)
            responseObject.put("message", message)
            // Fallbacks fill only missing keys. For example, data without txnAmount gets
            // matmTxnAmount, such as "500" from the sheet, while an amount supplied by the SDK is
            // kept.
            if (!responseObject.has("txnAmount")) responseObject.put("txnAmount", matmTxnAmount)
            if (!responseObject.has("transType")) responseObject.put("transType", matmTxnType)
            if (!responseObject.has("clientRefId")) responseObject.put("clientRefId", matmClientRefId)
            viewModel.updateMatmTxn(responseObject)

            // Status "002", or a "Back Pressed." message in any letter case, is reported as a
            // cancel and gets no receipt, even when data was received.
            if (txnStatus == "002" || message.equals("Back Pressed.", ignoreCase = true)) {
                showErrorDialog("Seems you have cancelled the transaction", 3)
            } else if (isDataReceived) {
                openMatmReceiptExt(this, responseObject, txnStatus)
            }
        }
        Print.P("################################\n\n")
    }

    /**
     * When isCustomerValid returns true, the tap is ignored. Otherwise an active service is routed
     * by its lowercased slug: "Mobile" becomes "mobile" and opens number entry with "MOBILE". A
     * slug with no branch goes to the BBPS provider list unchanged, and a blank slug gives a
     * toast. Inactive services show their remark, or "Coming Soon" when the remark is blank.
     */
    private fun serviceClickHandler(service: ServiceModel) {
        if (isCustomerValid(requireContext())) return
        Print.P("serviceSlug => ${service.serviceSlug?.lowercase()}")
        if (service.isActive == "active") {
            when (service.serviceSlug?.lowercase()) {
                "mobile" -> openActivity(this, ActivityEnterNumber::class.java, "MOBILE")
                "dth" -> openActivity(this, ActivityEnterNumber::class.java, "DTH")
                "ccpayment" -> navigateToRenpayment(service.serviceSlug)
                "ccloadwallet" -> navigateToRenpayment(service.serviceSlug)
                "creditcard" -> startActivity(Intent(requireActivity(), CreditCardActivity::class.java))
                "dmt" -> startActivity(Intent(requireActivity(), MoneyTransferActivity::class.java))
                "payout" -> openPayoutDialog()
                "courier" -> startActivity(Intent(requireActivity(), CourierActivity::class.java))
                "microatm" -> fingMatmTxnBottomSheet()
                "aeps" -> {
                    // The AEPS initiate request shows the general loader; the SDK itself is
                    // started from the aepsInitiateRes observer.
                    isHomeApiLoading = false
                    viewModel.aepsInitiate()
                }
                "gibl" -> viewModel.gibl()
                "lic" -> startActivity(Intent(requireActivity(), LicActivity::class.java))
                "condmt" -> {
                    // outletId comes from the last balance response. Null, which includes the time
                    // before the first balance arrives, means the onboarding screen opens.
                    if (outletId == null) {
                        Print.P("condmt ==> null")
                        startActivity(Intent(context, ConDmtOnbardActivity::class.java))
                    }
                    else startActivity(Intent(context, ConDmtActivity::class.java))
                }

                else -> {
                    if (isBlank(service.serviceSlug)) showToast("Type is not available", 3)
                    else openActivity(this, BbpsProviderList::class.java, "" + service.serviceSlug)
                }
            }
        } else showToast(if (isBlank(service.serviceRemark)) "Coming Soon" else service.serviceRemark, 2)
    }

    /**
     * Lowercases the slug before passing it as the type, so "CCPayment" and "ccpayment" reach the
     * repayment screen in the same way.
     */
    private fun navigateToRenpayment(serviceSlug: String) {
        val intent = Intent(requireActivity(), RepaymentActivity::class.java)
        val type = serviceSlug.lowercase()
        intent.putExtra("type", type)
        startActivity(intent)
    }

    /**
     * isHomeApiLoading is cleared so the payout flow's requests show the loader. isInfoShow and
     * remitterMobile are set by the new-remitter observer.
     */
    private fun openPayoutDialog(isInfoShow: Boolean = false, remitterMobile: String = "") {
        isHomeApiLoading = false
        openPayoutDialogExt(this, isInfoShow, remitterMobile, viewModel)
    }

    //--------------------------> AEPS Start <-----------------------------------------------//
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives the AEPS SDK result on the main thread. With a data object, that object becomes the
     * payload with status and message copied in, and a receipt follows. Without data, the outer
     * object gets the stored clientRefId and mobile, an error shows unless the message is
     * "BackPressed", and no receipt follows. Either way, updateAepsTxn gets the payload, and
     * exceptions are printed and dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAepsSDkResponse(responseObj: JSONObject) {
        Print.P("###################### AEPS SDK RESULT HomeFragment ############################")
        Print.P("on message received : $responseObj")
        try {
            var resObj = responseObj
            var isDataReceived = true
            val status = responseObj.getStringVal("status")
            val message = responseObj.getStringVal("message")
            when {
                responseObj.has("data") -> {
                    resObj = responseObj.getJSONObject("data")
                    // Unwraps one more level when the data arrives wrapped in a nameValuePairs
                    // object.
                    if (resObj.has("nameValuePairs")) resObj = resObj.getJSONObject("nameValuePairs")
                    resObj.put("status", status)
                    resObj.put("message", message)
                }
                else -> {
                    isDataReceived = false
                    responseObj.put("clientRefId", aepsInitiateModel.clientRefId)
                    responseObj.put("mobile", aepsInitiateModel.mobileNo)
                    if (message != "BackPressed") showErrorDialog(message, 3)
                }
            }
            // Set again so the update request runs without the general loader.
            isHomeApiLoading = true
            viewModel.updateAepsTxn(resObj)

            if (isDataReceived) openAepsReceiptExt(this, resObj, status, message)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    //--------------------------> AEPS End <-----------------------------------------------//

    //--------------------------> MATM Start <-----------------------------------------------//
    private fun fingMatmTxnBottomSheet() {
        // The radio buttons set matmTxnType, and the amount field is shown only for CW. Because
        // the sheet is not cancelable, only its buttons close it.
        val dialogBinding = LayoutBottomSheetFingMatmBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.BottomCurvedSheetDialogTheme)
        bottomSheet.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { bottomSheet.dismiss() }
        dialogBinding.radioBE.setOnClickListener {
            matmTxnType = "BE"
            dialogBinding.secAmount.gone()
        }
        dialogBinding.radioCW.setOnClickListener {
            matmTxnType = "CW"
            dialogBinding.secAmount.visible()
        }
        dialogBinding.btnContinue.setOnClickListener {
            // For CW, the amount must parse as a whole number of at least 10: "9" and "12.5" are
            // refused, while "10" passes. A refused amount keeps the sheet open and skips the
            // request.
            matmTxnAmount = when (matmTxnType) {
                "BE" -> "0"
                else -> {
                    matmTxnAmount = dialogBinding.etAmount.getString()
                    // An amount that is not a whole number in Int range is refused like a blank one.
                    if (isBlank(matmTxnAmount) || (matmTxnAmount.toIntOrNull() ?: 0) < 10) {
                        showToast("Please enter amount", 2)
                        return@setOnClickListener
                    }
                    matmTxnAmount
                }
            }
            // Clearing isHomeApiLoading lets the initiate request show the loader; the SDK is
            // started from the matmInitiateRes observer.
            bottomSheet.dismiss()
            isHomeApiLoading = false
            viewModel.matmInitiate(matmTxnType, matmTxnAmount)
        }
        bottomSheet.setCancelable(false)
        bottomSheet.show()
    }
    //--------------------------> MATM End <-----------------------------------------------//

    private fun loadFundRequestDialog(data: Pair<List<FundBankModel>, List<TransferMode>>) {
        // Hands the bank list, transfer modes and HomeVM's load-wallet QR string to the shared
        // dialog. The request it builds goes to addFundLoadFundRequest, and the outcome shows
        // through fundRequestRes.
        loadFundRequestDialogExt(this, data, viewModel.loadWalletQRString) { request ->
            viewModel.addFundLoadFundRequest(request)
        }
    }

    /**
     * Sends the account number and IFSC as typed and closes the sheet before the request. The
     * addUserBankRes observer then reopens the settlement sheet.
     */
    private fun addUserBank() {
        val dialogBinding = LayoutBottomAddBankBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.BottomCurvedSheetDialogTheme)
        bottomSheet.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { bottomSheet.dismiss() }
        dialogBinding.btnContinue.setSafeOnClickListener {
            val request = JSONObject()
            request.put("account", dialogBinding.etAccountNumber.getString())
            request.put("ifsc", dialogBinding.etIfsc.getString())
            bottomSheet.dismiss()
            viewModel.addUserBank(request)
        }
        bottomSheet.setCancelable(false)
        bottomSheet.show()
    }

    /**
     * Starts with WALLET selected and the bank sections hidden. Choosing BANK requests the user's
     * bank and shows its details once the result arrives and sets selectedBank. Continue refuses
     * BANK while no bank has arrived; otherwise it closes the sheet and sends the type, the amount
     * as typed and the bank to commissionSettlement, whose message returns through
     * commissionSettlementRes.
     */
    private fun commissionWalletSettlementDialog() {
        var selectedBank: Any? = null
        var selectedType = "WALLET"
        val dialogBinding = LayoutBottomCommissionSettleBinding.inflate(layoutInflater)
        val bottomSheet = BottomSheetDialog(requireContext(), R.style.BottomCurvedSheetDialogTheme)
        bottomSheet.setContentView(dialogBinding.root)
        dialogBinding.btnCancel.setOnClickListener { bottomSheet.dismiss() }

        dialogBinding.secBankDetails.gone()
        dialogBinding.secBank.gone()
        dialogBinding.rbBank.setOnClickListener {
            selectedType = "BANK"
            dialogBinding.secBank.visible()
            dialogBinding.secBankDetails.gone()
            viewModel.getUserBank()

            viewModel.userBankRes.observeOnce { bank ->
                selectedBank = bank
                dialogBinding.secBankDetails.visible()
            }
        }

        // The settlement sheet closes first and opens again after a bank has been added.
        dialogBinding.imgAddBank.setOnClickListener {
            bottomSheet.dismiss()
            addUserBank()
        }

        dialogBinding.btnContinue.setSafeOnClickListener {
            if (selectedType == "BANK" && selectedBank == null) {
                showToast("Please select bank", 2)
                return@setSafeOnClickListener
            }
            bottomSheet.dismiss()
            viewModel.commissionSettlement(selectedType, dialogBinding.etAmount.getString(), selectedBank)
        }

        dialogBinding.rbWallet.setOnClickListener {
            selectedType = "WALLET"
            dialogBinding.secBank.gone()
        }
        bottomSheet.setCancelable(false)
        bottomSheet.show()
    }

    /**
     * Factory with no arguments; it returns a plain new instance.
     */
    companion object {
        @JvmStatic
        fun newInstance() = HomeFrag()
    }
}
