/*
 * Shows a side menu of service categories and a grid of the selected category's sub-services, and
 * routes a tapped service to another screen or to a HomeVM call. onViewCreated creates the view
 * model, addObservers wires its LiveData and then asks for the services, and servicesRes fills the
 * side menu through initServiceList, which fills the grid through initServiceItemList. Results
 * from the external AEPS and micro ATM screens come back through onEvent (EventBus) and
 * onActivityResult (request code 5001). Each result is reported to the view model and can open a
 * receipt. Those handlers read fields that earlier observers and the bottom sheet wrote:
 * aepsInitiateModel, matmTxnType, matmTxnAmount and matmClientRefId.
 */
package com.payment.equatepe.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.base.BaseFragment
import com.payment.equatepe.databinding.ActivityServicesBinding
import com.payment.equatepe.databinding.ItemHomeServicesChildBinding
import com.payment.equatepe.databinding.ItemServiceSideMenuBinding
import com.payment.equatepe.databinding.LayoutBottomSheetFingMatmBinding
import com.payment.equatepe.model.AepsInitiate
import com.payment.equatepe.model.ServiceModel
import com.payment.equatepe.ui.bbps.BbpsProviderList
import com.payment.equatepe.ui.payout.ActivityBenList
import com.payment.equatepe.ui.paysprintdmt.onboarding.ConDmtActivity
import com.payment.equatepe.ui.paysprintdmt.onboarding.ConDmtOnbardActivity
import com.payment.equatepe.ui.recharge.ActivityEnterNumber
import com.payment.equatepe.ui.subscription.isCustomerValid
import com.payment.equatepe.util.Print
import com.payment.equatepe.util.extension.equalIgnore
import com.payment.equatepe.util.extension.getStringVal
import com.payment.equatepe.util.extension.gone
import com.payment.equatepe.util.extension.isBlank
import com.payment.equatepe.util.extension.loadNetworkImage
import com.payment.equatepe.util.extension.openActivity
import com.payment.equatepe.util.extension.shouldNotHide
import com.payment.equatepe.util.extension.shouldVisible
import com.payment.equatepe.util.extension.textColor
import com.payment.equatepe.util.extension.visible
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.viewmodels.HomeVM
import welsabex.mobile.sdk.ui.WelsaBexMainActivity
import ipaymatm.mobile.sdk.ui.XMatmTxn
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import payment.app.moneytransfer.MoneyTransferActivity
import payment.app.rentpayment.RepaymentActivity

/**
 * Bundle key for the initial side-menu index; newInstance writes it and onCreate reads it back.
 */
private const val ARG_POSITION = "position"

class ServiceFrag : BaseFragment() {

    /**
     * Assigned in onCreateView, so it can only be used once the view exists.
     */
    lateinit var binding: ActivityServicesBinding

    private lateinit var viewModel: HomeVM
    /**
     * Index of the side-menu row shown first; it stays 0 when the fragment has no arguments.
     */
    private var selectedMenuPosition = 0
    /**
     * Written only by the aepsInitiateRes observer; onEvent reads its clientRefId and mobileNo
     * when an AEPS result has no "data" object.
     */
    private lateinit var aepsInitiateModel: AepsInitiate

    /**
     * Micro ATM type and amount chosen in the bottom sheet; onActivityResult also uses them as
     * fallbacks for missing result keys.
     */
    private var matmTxnType = "BE"
    private var matmTxnAmount = "0"
    /**
     * Written by the matmInitiateRes observer just before the transaction screen starts, and read
     * in onActivityResult.
     */
    private lateinit var matmClientRefId: String

    companion object {
        @JvmStatic
        fun newInstance(position: Int): ServiceFrag {
            val frag = ServiceFrag()
            val bundle = Bundle()
            bundle.putInt(ARG_POSITION, position)

            frag.arguments = bundle

            return frag
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events arrive even while no view
        // exists.
        EventBus.getDefault().register(this)
        arguments?.let {
            selectedMenuPosition = it.getInt(ARG_POSITION)
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivityServicesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so each ServiceFrag gets its own HomeVM; it must be set before
        // addObservers, which uses it.
        viewModel = ViewModelProvider(this).get(HomeVM::class.java)
        addObservers()
        setUpClicks()
    }

    fun addObservers() {

        vmErrorAndValidation(viewModel)

        viewModel.loading.observe(viewLifecycleOwner, Observer {
            binding.progressBar.shouldVisible(it)
        })

        viewModel.servicesRes.observe(viewLifecycleOwner, Observer {
            initServiceList(it)
        })

        // A new-remitter response reopens the payout dialog with the info section on and the
        // emitted mobile number.
        viewModel.newRemitterRes.observe(viewLifecycleOwner, Observer {
            openPayoutDialog(true, it)
        })

        // After registration, the emitted status value is passed on to fetch the beneficiary list,
        // whose response opens ActivityBenList below.
        viewModel.remitterRegisterSuccess.observe(viewLifecycleOwner, Observer {
            showToast(it.message, 1)
            viewModel.getBenList(it.status)
        })

        viewModel.benListRes.observe(viewLifecycleOwner, Observer {
            val intent = Intent(requireActivity(), ActivityBenList::class.java)
            intent.putExtra("mobile", it.mobile)
            intent.putExtra("type", "loadwallet")
            startActivity(intent)
        })


        // Kept in a field so that onEvent can later attach this session's clientRefId and mobile
        // to a result that has no data.
        viewModel.aepsInitiateRes.observe(viewLifecycleOwner, Observer {
            aepsInitiateModel = it
            val intent = Intent(requireActivity(), WelsaBexMainActivity::class.java)
            intent.putExtra("mobile", aepsInitiateModel.mobileNo)
            intent.putExtra("appId", aepsInitiateModel.appId)
            intent.putExtra("appSecret", aepsInitiateModel.appSecret)
            intent.putExtra("clientRefId", aepsInitiateModel.clientRefId)
            startActivity(intent)
        })

        viewModel.matmInitiateRes.observe(viewLifecycleOwner, Observer {
            // String concatenation turns a null clientRefId into the text "null" instead of
            // failing.
            matmClientRefId = "" + it.clientRefId
            val intent = Intent(requireActivity(), XMatmTxn::class.java)
            intent.putExtra("merchantCode", it.merchantCode)
            intent.putExtra("mobile", it.mobileNo)
            intent.putExtra("appId", it.appId)
            intent.putExtra("appSecret", it.appSecret)
            intent.putExtra("clientRefId", it.clientRefId)
            intent.putExtra("txnType", matmTxnType)
            intent.putExtra("amount", matmTxnAmount)
            // The same request code is checked in onActivityResult to pick out this screen's
            // result.
            startActivityForResult(intent, 5001)
        })

        // Requested only after every observer is attached, so the response reaches
        // initServiceList; this runs again on each view creation.
        viewModel.getServices()
    }


    private fun serviceClickHandler(service: ServiceModel) {
        // When isCustomerValid returns true, the tap does nothing more.
        if (isCustomerValid(requireContext())) return
        // isActive must equal "active" exactly, while the slug is lowercased before matching, so
        // "AEPS" and "aeps" both reach the AEPS branch.
        if (service.isActive == "active") {
            when (service.serviceSlug?.lowercase()) {

                "microatm" -> {
                    fingMicroAtmBottomSheet()
                }
                "aeps" -> {
                    viewModel.aepsInitiate()
                }
                "mobile" -> {
                    openActivity(this, ActivityEnterNumber::class.java, "MOBILE")
                }
                "dth" -> {
                    openActivity(this, ActivityEnterNumber::class.java, "DTH")
                }
                "payout" -> {
                    openPayoutDialog()
                }
                "ccpayment" -> {
                    startActivity(Intent(requireActivity(), RepaymentActivity::class.java))
                }
                "dmt" -> {
                    startActivity(Intent(requireActivity(), MoneyTransferActivity::class.java))
                }
                "condmt" -> {
                    // A missing or empty outlet id, or "none" in any case, sends the user to
                    // onboarding instead of the main screen.
                    val outletId = AppPref.getValue("con_dmt_outlet_id")
                    if (outletId.isNullOrEmpty() || outletId.equalIgnore("none")) {
                        startActivity(Intent(context, ConDmtOnbardActivity::class.java))
                    } else {
                        startActivity(Intent(context, ConDmtActivity::class.java))
                    }
                }
                else -> {
                    // Any other non-blank slug is passed unchanged to BbpsProviderList as the
                    // category.
                    if (service.serviceSlug.isBlank()) {
                        showToast("Type is not viable", 3)
                    } else {
                        openActivity(this, BbpsProviderList::class.java, service.serviceSlug.toString())
                    }
                }
            }
        } else {
            // Inactive services show their remark, or a fixed text when the remark is blank.
            showToast(if (service.serviceRemark.isBlank()) "Under Development" else service.serviceRemark, 2)
        }
    }


    private fun openPayoutDialog(isInfoShow: Boolean = false, remitterMobile: String = "") {
        // The defaults open the plain dialog; the newRemitterRes observer passes true and a mobile
        // number.
        openPayoutDialogExt(this, isInfoShow, remitterMobile, viewModel)
    }

    private fun initServiceList(serviceList: List<ServiceModel>) {
        // Selection inside the side menu is tracked locally; the field keeps the initial position
        var selectedPos = selectedMenuPosition
        val adapter = BaseAdapter<ServiceModel>()
        adapter.listOfItems = serviceList
        // Runs for each bound row; a row is highlighted only when its position equals the captured
        // selectedPos.
        adapter.holderBinding = { item, position, viewBinding ->
            viewBinding as ItemServiceSideMenuBinding

            viewBinding.tvProductName.text = item.serviceName

            viewBinding.ivBottomCorner.shouldNotHide(selectedPos == position)
            viewBinding.ivTopCorner.shouldNotHide(selectedPos == position)
            viewBinding.appCompatImageView2.shouldNotHide(selectedPos == position)

            if (selectedPos == position) {
                viewBinding.tvProductName.textColor(R.color.colorPrimary_Deep)
            } else {
                viewBinding.tvProductName.textColor(R.color.white)
            }


            viewBinding.clParentBg.setOnClickListener {
                // Rebinding both the old and the new row keeps exactly one row highlighted; for
                // example, with selectedPos 0 and row 2 tapped, rows 0 and 2 are refreshed and
                // selectedPos becomes 2.
                binding.tvServiceTitle.text = item.serviceName
                adapter.notifyItemChanged(selectedPos)
                selectedPos = position
                adapter.notifyItemChanged(position)


                // A null or empty sub-service list clears the grid by giving it an empty list.
                if (item.subService != null && item.subService!!.isNotEmpty()) {
                    initServiceItemList(item.subService!!)
                } else {
                    initServiceItemList(ArrayList())
                }
            }
        }
        adapter.viewHolder = { parent ->
            ItemServiceSideMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        binding.rvService.adapter = adapter

        // selectedMenuPosition comes from the fragment arguments; an empty list, or a position past
        // its end, leaves the title and grid as they are.
        if (serviceList.getOrNull(selectedMenuPosition)?.subService?.isNotEmpty() == true) {
            binding.tvServiceTitle.text = serviceList[selectedMenuPosition].serviceName
            initServiceItemList(serviceList[selectedMenuPosition].subService!!)
        }
    }

    fun initServiceItemList(serviceItemList: List<ServiceModel>) {
        // Each call builds a new adapter that replaces the previous grid contents completely.
        val adapter = BaseAdapter<ServiceModel>()
        adapter.listOfItems = serviceItemList
        adapter.holderBinding = { item, pos, viewBinding ->
            viewBinding as ItemHomeServicesChildBinding

            viewBinding.imgIcon.loadNetworkImage(item.iconUrl)
            viewBinding.tvServiceMore.text = item.serviceName

            viewBinding.root.setOnClickListener {
                // Every grid tap goes through serviceClickHandler, including its active check and
                // slug routing.
                serviceClickHandler(item)
            }
        }
        adapter.viewHolder = { parent ->
            ItemHomeServicesChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }
        binding.rvServiceItems.adapter = adapter
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Receives any JSONObject posted on the default EventBus while the fragment is between onCreate
     * and onDestroy, also while the AEPS SDK's screen is in front. The handler is treated as the
     * AEPS SDK result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(responseObj: JSONObject) {
        Print.P("###################### AEPS SDK RESULT Service Fragment ############################")
        Print.P("on message received : $responseObj")
        try {
            val status = responseObj.getStringVal("status")
            val message = responseObj.getStringVal("message")

            var isSuccess = true
            var updateObj = responseObj

            // A nested "data" object, unwrapped once more if it holds "nameValuePairs", becomes
            // the payload, and the top-level status and message are copied into it. For example,
            // {status, message, data:{txnId}} becomes {txnId, status, message}.
            if (responseObj.has("data")) {
                var dataObj = responseObj.getJSONObject("data")
                if (dataObj.has("nameValuePairs")) {
                    dataObj = dataObj.getJSONObject("nameValuePairs")
                }
                updateObj = dataObj
                updateObj.put("status", status)
                updateObj.put("message", message)
            } else {
                // Without "data", the received object itself is enriched with the stored session
                // ids, an error dialog is shown and no receipt opens.
                updateObj.put("clientRefId", aepsInitiateModel.clientRefId)
                updateObj.put("mobile", aepsInitiateModel.mobileNo)

                showErrorDialog(message, 3)

                isSuccess = false
            }

            // Sent whether or not the result succeeded, so failed attempts are reported too.
            viewModel.updateAepsTxn(updateObj)

            if (isSuccess) {
                openAepsReceiptExt(this, updateObj, status, message)
            }

        } catch (e: Exception) {
            // Any exception thrown while reading the JSON is only printed; if it happens before
            // updateAepsTxn, nothing is reported.
            e.printStackTrace()
        }
    }


    /**
     * The radio choice decides whether the amount field is shown, and Continue validates and then
     * starts the micro ATM flow.
     */
    private fun fingMicroAtmBottomSheet() {
        val bottomBinding = LayoutBottomSheetFingMatmBinding.inflate(layoutInflater)
        val bottomSheetDialog = BottomSheetDialog(requireContext(), R.style.BottomCurvedSheetDialogTheme)
        bottomSheetDialog.setContentView(bottomBinding.root)

        bottomBinding.btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomBinding.radioBE.setOnClickListener {
            // Choosing "BE" hides the amount section, and the amount sent for it is always "0".
            matmTxnType = "BE"
            bottomBinding.secAmount.gone()
        }

        bottomBinding.radioCW.setOnClickListener {
            matmTxnType = "CW"
            bottomBinding.secAmount.visible()
        }

        bottomBinding.btnContinue.setOnClickListener {
            if (matmTxnType == "BE") {
                matmTxnAmount = "0"
            } else {
                matmTxnAmount = bottomBinding.etAmount.getString()
                // Cash withdrawal needs a whole amount of at least 10. For example, "9" is
                // rejected, and so is an entry that is not a whole number in Int range.
                if (matmTxnAmount.isBlank() || (matmTxnAmount.toIntOrNull() ?: 0) < 10) {
                    showToast("Please enter amount", 2)
                    return@setOnClickListener
                }
            }

            // The sheet closes only after the amount check passes, so an invalid entry leaves it
            // open for correction.
            bottomSheetDialog.dismiss()

            // The view model's answer arrives in the matmInitiateRes observer, which starts the
            // transaction screen with these values.
            viewModel.matmInitiate(matmTxnType, matmTxnAmount)
        }

        bottomSheetDialog.show()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Print.P("\n\n################################")
        Print.P("Method onActivityResult called")
        // Only the micro ATM request is handled; other request codes just log.
        if (requestCode == 5001) {
            // The status, message and data extras are read with non-null assertions.
            val status = data!!.getStringExtra("status")!!
            val message = data.getStringExtra("message")!!
            val txnData = data.getStringExtra("data")!!

            var isSuccess = true
            var txnObj = JSONObject()

            // An empty data string still produces a report built from status, message and
            // fallbacks, but shows an error and opens no receipt.
            if (txnData.isNotEmpty()) {
                txnObj = JSONObject(txnData)
            } else {
                showErrorDialog(message, 3)
                isSuccess = false
            }

            txnObj.put("status", status)
            txnObj.put("message", message)

            // Keys missing from the result are filled from fragment state; for example, a result
            // without txnAmount after a "CW" entry of 500 is sent with txnAmount "500".
            if (!txnObj.has("txnAmount")) {
                txnObj.put("txnAmount", matmTxnAmount)
            }
            if (!txnObj.has("transType")) {
                txnObj.put("transType", matmTxnType)
            }
            if (!txnObj.has("clientRefId")) {
                txnObj.put("clientRefId", matmClientRefId)
            }


            viewModel.updateMatmTxn(txnObj)

            // Status "002", or the message "Back Pressed." in any case, shows the cancel dialog
            // and takes priority over the receipt.
            if (status == "002" || message.equals("Back Pressed.", true)) {
                showErrorDialog("Seems you have cancelled the transaction, pls try again", 3)
            } else if (isSuccess) {
                openMatmReceiptExt(this, txnObj, status)
            }
        }
        Print.P("################################\n\n")
    }




    fun setUpClicks(){}
}
