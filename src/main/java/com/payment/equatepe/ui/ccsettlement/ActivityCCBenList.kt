/*
 * Lets a remitter register bank beneficiaries, list or delete them, and send a payout to one of
 * them. onInit reads the intent extras and builds two tabs. The Register tab shows the entry form,
 * whose buttons go through callApi to the view model. The Beneficiary tab loads the list, and the
 * observers in addObservers redraw the screen when each view model result arrives. Tapping a row
 * opens a bottom sheet that checks the PIN and amount and calls payoutTransfer. Its result builds
 * a receipt from the fields selectedBenModel, transferAmount and remmiterName, which must already
 * be set when that response arrives.
 */
package com.payment.equatepe.ui.ccsettlement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.databinding.ActivityCcbenListBinding
import com.payment.equatepe.databinding.ItemCcBeneficiaryListBinding
import com.payment.equatepe.databinding.LayoutPayoutBottomSheetBinding
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.model.BeneListItem
import com.payment.equatepe.model.getbalance.WalletBalanceModel
import com.payment.equatepe.ui.reciept.TransactionReceipt
import com.payment.equatepe.util.Print
import com.payment.equatepe.util.extension.GSon
import com.payment.equatepe.util.extension.SHOWING_DATE_FORMAT4
import com.payment.equatepe.util.extension.VM
import com.payment.equatepe.util.extension.afterTextChanged
import com.payment.equatepe.util.extension.gone
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.util.extension.hideSoftKeyboard
import com.payment.equatepe.util.extension.isBlank
import com.payment.equatepe.util.extension.onFocusChange
import com.payment.equatepe.util.extension.openActivity
import com.payment.equatepe.util.extension.setSafeOnClickListener
import com.payment.equatepe.util.extension.setupActiveBg
import com.payment.equatepe.util.extension.toArrayString
import com.payment.equatepe.util.extension.visible
import org.json.JSONObject
import java.util.Date
import payment.app.common.cutils.equalIgnore

/**
 * Extends BaseActivity, which drives the lifecycle through onInit, addObservers and setUpClicks
 * and supplies launchForResult, showToast and the location fields appLocationLat and
 * appLocationLong.
 */
class ActivityCCBenList : BaseActivity() {
    /**
     * The binding is inflated on first access, which is setContentView in onCreate, and is only
     * touched from the main thread, so no lazy locking is used.
     */
    internal val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityCcbenListBinding.inflate(layoutInflater) }
    /**
     * Passed to addBeneficiary as its second argument to choose between adding ("addbeneficiary")
     * and verifying ("accountverification") with the same payload.
     */
    private var apiCallType = "addbeneficiary"
    internal lateinit var viewModel: CCPayoutVM
    /**
     * Overwritten in onInit from the intent. Compared case-insensitively with "ccloadwallet" to
     * choose the payout payload, and also passed to payoutTransfer.
     */
    internal var type = "loadwallet"
    /**
     * Set only by the bank picker result. Reading it in callApi before a bank has been picked
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var bankId: String
    internal lateinit var remmiterMobile: String
    private lateinit var name: String
    /**
     * Set only from a non-empty beneficiary list response. Payouts start from a list row, so it is
     * filled before paymentDialog uses it.
     */
    internal lateinit var remmiterName: String
    /**
     * Stored when the payout sheet opens and read again when the payout response builds the
     * receipt.
     */
    private lateinit var selectedBenModel: BeneListItem
    /**
     * Taken from the sheet's amount field on Send and shown on the receipt.
     */
    internal lateinit var transferAmount: String

    /**
     * Runs at construction, before onCreate.
     */
    init {
        initCallBack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getLocationCoordinates()
    }

    override fun onInit() {
        viewModel = ViewModelProvider(this)[CCPayoutVM::class.java]
        // String concatenation turns a missing extra into the text "null" instead of a Kotlin
        // null. The same applies to the next two lines.
        remmiterMobile = "" + intent.getStringExtra("mobile")
        name = "" + intent.getStringExtra("name")
        type = "" + intent.getStringExtra("type")
        // The first tab added is selected before the listener is attached, so no onTabSelected
        // fires for it. The form is therefore shown by hand on the next lines.
        binding.tab.apply {
            addTab(newTab().setText("Register"))
            addTab(newTab().setText("Beneficiary"))
            binding.secBenList.gone()
            binding.secBankInfo.visible()
            this.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    when (tab?.position) {
                        0 -> {
                            // Going back to Register clears every form field and hides the
                            // verified-name section, so an earlier beneficiary's data is not sent
                            // again.
                            apiCallType = "addbeneficiary"
                            binding.apply {
                                etMobile.setText("")
                                etFName.setText("")
                                etLName.setText("")
                                etBank.setText("")
                                etIfscCode.setText("")
                                etAccountNumber.setText("")
                                secVerification.gone()
                                tvRealName.setText("")
                                secBenList.gone()
                                secBankInfo.visible()
                            }
                        }

                        1 -> {
                            // Only starts the request. The list is drawn when benListRes emits.
                            viewModel.getBenList(remmiterMobile)
                            binding.secBenList.visible()
                            binding.secBankInfo.gone()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

            })
        }
    }

    override fun addObservers() {
        viewModelDefault(viewModel)
        viewModel.benListRes.observe(this) {
            // An empty or null list shows the no-data text and hides the list, and remmiterName
            // keeps its earlier value.
            if (!it.beneList.isNullOrEmpty()) {
                binding.tvNoData.gone()
                // The remitter's name comes from the list response and is later sent with each
                // payout and shown on the receipt.
                remmiterName = it.firstName + " " + it.lastName
                binding.tvNoData.gone()
                binding.rvBenList.visible()
                iniBenList(it.beneList)
            } else {
                binding.tvNoData.visible()
                binding.rvBenList.gone()
            }
        }

        viewModel.addBenRes.observe(this) {
            showToast(it, 1)
            // Selecting the Beneficiary tab triggers the listener above, which reloads the list so
            // the new entry appears.
            binding.tab.selectTab(binding.tab.getTabAt(1))
        }
        // Shows the verified account holder name from the response's status field. It then
        // switches the mode and button label so the next press of Continue adds the beneficiary.
        viewModel.verifyBenRes.observe(this) {
            binding.secVerification.visible()
            binding.tvRealName.setText(it.status)
            apiCallType = "addbeneficiary"
            binding.btnContinue.setText("Add Beneficiary")
        }

        viewModel.payoutTxnRes.observe(this) {
            val stringList: ArrayList<BaseModel> = ArrayList()
            // A blank pay id is shown as "NA" on the receipt.
            val payId = if (it.payid.isBlank()) "NA" else "" + it.payid

            stringList.add(BaseModel("Pay Id", payId))
            stringList.add(BaseModel("Remitter", remmiterName))
            stringList.add(BaseModel("Remitter Mobile", remmiterMobile))
            stringList.add(BaseModel("Ben Name", selectedBenModel.beneFName + " " + selectedBenModel.beneLName))
            stringList.add(BaseModel("Ben Mobile", "" + selectedBenModel.beneMobile))
            stringList.add(BaseModel("Bank", "" + selectedBenModel.bankName))
            stringList.add(BaseModel("Account", "" + selectedBenModel.beneAccountNo))
            // The timestamp is the device time when the response arrives, not a server time.
            stringList.add(BaseModel("Date Time", SHOWING_DATE_FORMAT4.format(Date())))


            val extra = Bundle()
            extra.putString("status", it.txnStatus)
            extra.putString("txnTypeLabel", "Payout")
            extra.putString("txnType", "payout")
            extra.putString("logo", "BANK")
            extra.putString("txnId", "" + it.rrn)
            extra.putString("amount", transferAmount)
            extra.putString("message", it.remark)
            // The receipt rows are sent as one serialized string extra.
            extra.putString("response", stringList.toArrayString())
            openActivity(TransactionReceipt::class.java, extra)
            // Closes this screen so Back from the receipt does not return to a finished payout.
            finish()
        }

        viewModel.deleteBenRes.observe(this) {
            // Reloads the list after a delete so the removed row disappears.
            viewModel.getBenList(remmiterMobile)
        }
    }

    /**
     * Verify and Add send the same payload. Only apiCallType tells the view model which action to
     * take, so callers set it first. Validation failures stop before any request.
     */
    private fun callApi() {
        if (!isValid()) {
            return
        }
        val json = JSONObject()
        json.put("mobile", remmiterMobile)
        json.put("benebank", bankId)
        json.put("beneifsc", binding.etIfscCode.getString())
        json.put("beneaccount", binding.etAccountNumber.getString())
        json.put("benemobile", binding.etMobile.getString())
        // First and last name are sent as one space-separated string.
        json.put("benename", binding.etFName.getString() + " " + binding.etLName.getString())
        json.put("name", name)
        viewModel.addBeneficiary(json, apiCallType)
    }

    override fun setUpClicks() {
        binding.tvVerify.setOnClickListener {
            apiCallType = "accountverification"
            callApi()
        }
        binding.btnContinue.setOnClickListener {
            apiCallType = "addbeneficiary"
            callApi()
        }

        // Resets every field to the grey background and then highlights the one gaining focus. It
        // returns Unit to match the listener type that onFocusChange expects.
        val onFocusChangeListener = { view: EditText, hasFocus: Boolean ->
            allDisable()
            view.setupActiveBg(hasFocus)
            Unit
        }

        binding.apply {
            etMobile.onFocusChange { hasFocus ->
                onFocusChangeListener(etMobile, hasFocus)
            }

            etFName.onFocusChange { hasFocus ->
                onFocusChangeListener(etFName, hasFocus)
            }

            etLName.onFocusChange { hasFocus ->
                onFocusChangeListener(etLName, hasFocus)
            }

            etIfscCode.onFocusChange { hasFocus ->
                onFocusChangeListener(etIfscCode, hasFocus)
            }

            etAccountNumber.onFocusChange { hasFocus ->
                onFocusChangeListener(etAccountNumber, hasFocus)
            }

            // The bank field works by click instead of focus, because its value can only come from
            // the picker screen.
            etBank.setOnClickListener {
                allDisable()
                etBank.setupActiveBg(true)
                selectBank()
            }

            // Closes the keyboard once 10 characters are typed in the mobile field.
            etMobile.afterTextChanged {
                if (it.length == 10) {
                    hideSoftKeyboard()
                }
            }

            imgBack.setOnClickListener { closeActivity() }
        }
    }

    private fun selectBank() {
        // Copies the picked bank's id and name from the result. A null result intent leaves both
        // as the text "null".
        launchForResult(Intent(this, CCBankList::class.java)) { res, requestCode ->
            Print.P("result code : $res")
            bankId = "" + res?.getStringExtra("bankId")
            val bankName = "" + res?.getStringExtra("bankName")
            binding.etBank.setText(bankName)
        }
    }

    private fun isValid(): Boolean {
        val list = ArrayList<VM>()
        // The mobile entry carries an extra "mobile" argument that the other entries do not.
        list.add(VM(binding.etMobile, "Mobile", "mobile"))
        list.add(VM(binding.etFName, "First Name"))
        list.add(VM(binding.etLName, "Last Name"))
        list.add(VM(binding.etBank, "Bank"))
        list.add(VM(binding.etIfscCode, "IFSC"))
        list.add(VM(binding.etAccountNumber, "Account Number"))
        return VM.isValidUtil(list, this)
    }


    private fun allDisable() {
        for (et in listOf(
            binding.etMobile,
            binding.etFName,
            binding.etLName,
            binding.etBank,
            binding.etIfscCode,
            binding.etAccountNumber
        )
        ) {
            // Resets all six fields to the inactive background before one is highlighted.
            et.setBackgroundResource(R.drawable.bg_gray_radius_semi_border)
        }
    }

    /**
     * A new adapter is built on every list load, replacing the earlier one.
     */
    private fun iniBenList(beneficiaries: List<BeneListItem>) {
        val adapter = BaseAdapter<BeneListItem>().apply {
            setListOfItems(beneficiaries)
            setHolderBinding { item, pos, viewBinding ->
                val binding = viewBinding as ItemCcBeneficiaryListBinding
                binding.apply {
                    // The row shows only the first name, while the payout sheet shows first and
                    // last names.
                    tvName.setText("${item.beneFName}")
                    tvBankName.setText(item.bankName)
                    tvAccount.setText(item.beneAccountNo)
                    tvIfsc.setText(item.beneIfsc)

                    // The delete request is sent at once, without a confirmation. The deleteBenRes
                    // observer then reloads the list.
                    ivDelete.setOnClickListener {
                        val json = JSONObject()
                        json.put("id", item.id)
                        json.put("user_id", AppPref.getValue("user_id"))
                        json.put("type", "delete")
                        viewModel.deleteBeneficiary(json)
                    }

                    root.setOnClickListener {
                        paymentDialog(item)
                    }
                }
            }

            setViewHolder {
                ItemCcBeneficiaryListBinding.inflate(
                    LayoutInflater.from(it.context), it, false
                )
            }
        }
        binding.rvBenList.setAdapter(adapter)
    }

    private fun paymentDialog(model: BeneListItem) {

        // Without both coordinates the sheet does not open. Location is requested again and the
        // user must tap the row once more.
        if (appLocationLat.isBlank() || appLocationLong.isBlank()) {
            getLocationCoordinates(true)
            return
        }

        this.selectedBenModel = model
        val sheetBinding = LayoutPayoutBottomSheetBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(this, R.style.BottomCurvedSheetDialogTheme).apply {
            // The sheet cannot be cancelled, so only Cancel or a send that passes the checks
            // closes it.
            setCancelable(false)
            setContentView(sheetBinding.root)
        }

        // The balance is read from a JSON string kept in AppPref, not fetched from the server
        // here.
        val walletBalance = GSon.fromJson<WalletBalanceModel>(
            AppPref.getValue("wallet_balance"),
            object : TypeToken<WalletBalanceModel>() {}.type
        )

        sheetBinding.tvWalletBalance.text = "Wallet Balance \u20B9" + walletBalance.data?.ccWallet
        sheetBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        sheetBinding.tvAccountNumber.setText(model.beneAccountNo)
        sheetBinding.tvBankName.setText(model.bankName)
        sheetBinding.tvBeneName.setText(model.beneFName + " " + model.beneLName)
        sheetBinding.sendNow.setSafeOnClickListener {
            val pin = sheetBinding.etPin.getString()
            transferAmount = sheetBinding.etAmount.getString()
            // The PIN must be exactly 4 characters.
            if (pin.isBlank() || pin.length != 4) {
                showToast("Please enter valid pin to proceed")
            } else if (transferAmount.isBlank() || (transferAmount.toDoubleOrNull() ?: 0.0) < 1.0) {
                showToast("Amount should be greater than 1")
            } else {
                dialog.dismiss()
                val json = JSONObject()
                // Card-wallet loads send account, ifsc, bank and accountname with type "ccbank".
                // Every other type sends the beneAccount, beneIfsc and beneName keys with type
                // "transfer".
                if (type.equalIgnore("ccloadwallet")) {
                    json.put("account", model.beneAccountNo)
                    json.put("ifsc", model.beneIfsc)
                    json.put("bank", model.bankName)
                    json.put("accountname", model.beneFName + " " + model.beneLName)
                    json.put("type", "ccbank")
                } else {
                    json.put("beneAccount", model.beneAccountNo)
                    json.put("beneIfsc", model.beneIfsc  )
                    json.put("type", "transfer")
                    json.put("beneName", model.beneFName + " " + model.beneLName)
                }
                // These fields are common to both payload shapes.
                json.put("beneMobile", model.beneMobile)
                json.put("mobile", remmiterMobile)
                json.put("name", remmiterName)
                json.put("amount", transferAmount)
                json.put("pin", pin)
                viewModel.payoutTransfer(json, type)
            }
        }
        dialog.show()
    }
}
