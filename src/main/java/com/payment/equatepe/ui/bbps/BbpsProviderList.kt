/*
 * Lists the bill-payment billers for one bill type and runs a two-step bill flow: fetch a bill,
 * then pay it. The biller list comes from the view model through a DAO, and the search box filters
 * it in place. Tapping a biller opens a sheet built from that biller's custom parameters. On
 * Continue, those fields and the mobile number go to viewModel.fetchBill. The fetched bill then
 * opens a pay sheet, whose PIN and amount are added to the same request object before
 * viewModel.payBill. The pay response opens TransactionReceipt and closes this screen, so the
 * calls must run in that order.
 */
package com.payment.equatepe.ui.bbps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.equatepe.R
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.database.AppDatabase
import com.payment.equatepe.database.dao.BBPSProviderDao
import com.payment.equatepe.databinding.ActivitySelectBankBinding
import com.payment.equatepe.databinding.ItemBankListBinding
import com.payment.equatepe.databinding.ItemBbpsProviderInputBinding
import com.payment.equatepe.databinding.LayoutBbpsInputBottomSheetBinding
import com.payment.equatepe.databinding.LayoutBottomSheetFetchedBillBinding
import com.payment.equatepe.model.BBPSFetchedBill
import com.payment.equatepe.model.BBPSProviderModel
import com.payment.equatepe.model.BBPSTxnModel
import com.payment.equatepe.model.BBPSValueModel
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.ui.reciept.TransactionReceipt
import com.payment.equatepe.util.Print
import com.payment.equatepe.util.extension.SHOWING_DATE_FORMAT4
import com.payment.equatepe.util.extension.VM
import com.payment.equatepe.util.extension.afterTextChanged
import com.payment.equatepe.util.extension.capFirstLetter
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.util.extension.isBlank
import com.payment.equatepe.util.extension.loadBase64Image
import com.payment.equatepe.util.extension.onFocusChange
import com.payment.equatepe.util.extension.openActivity
import com.payment.equatepe.util.extension.setupActiveBg
import com.payment.equatepe.util.extension.toArrayString
import com.payment.equatepe.util.extension.visible
import com.payment.equatepe.viewmodels.BBPSVM
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date

class BbpsProviderList : BaseActivity() {

    private lateinit var viewModel: BBPSVM
    private lateinit var dao: BBPSProviderDao
    private lateinit var selectedBiller: BBPSProviderModel
    /**
     * Set only by the fetchBillRes observer; the payBillRes observer reads it, so a pay response
     * is expected only after a fetch response has arrived.
     */
    private lateinit var fetchBillResponse: BBPSFetchedBill
    private lateinit var billType: String

    /**
     * The binding is only touched from Activity callbacks and click handlers on the main thread,
     * so the lazy needs no synchronization.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectBankBinding.inflate(layoutInflater)
    }

    private var selectedPosition = -1

    /**
     * Holds one entry per biller parameter. The input adapter, the Continue validation and
     * fetchBillCallApi all read this same list. Text edits and dropdown picks write straight into
     * its entries' value fields.
     */
    private val inputList = ArrayList<BBPSValueModel>()
    /**
     * Shared by both requests: the fetch call fills it, and payBillApiCall adds to that same
     * object rather than starting a new one.
     */
    private var fetBillParamObj = JSONObject()
    /**
     * Holds the amount actually sent with payBill, so the receipt shows the possibly edited amount
     * rather than the fetched one.
     */
    private var invoiceAmount: String = "0.0"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        Print.P("BbpsProviderList ==========================")
    }

    override fun onInit() {
        viewModel = ViewModelProvider(this)[BBPSVM::class.java]
        dao = AppDatabase.getInstance(this).bbpsProviderDao

        // Joining with an empty string turns a missing "DATA" extra into the text "null" instead
        // of a null reference; that text then becomes both the title and the provider query.
        billType = "" + intent.getStringExtra("DATA")
        binding.tvTitle.text = billType.capFirstLetter()
    }

    override fun addObservers() {
        viewModelDefault(viewModel)
        // Each emission replaces the adapter and rewires the search listener through
        // setupProviderList.
        viewModel.bbpsProviderRes.observe(this) { list ->
            setupProviderList(list)
        }

        viewModel.fetchBillRes.observe(this) {
            fetchBillResponse = it
            showPayBillBottomSheet(fetchBillResponse)
        }

        // Builds the label/value rows for the receipt from the fetched bill and the biller chosen
        // earlier. It passes them as one string through toArrayString, next to the status,
        // transaction id and stored amount.
        viewModel.payBillRes.observe(this) {

            val responseList = ArrayList<BaseModel>()
            responseList.add(BaseModel("Biller Id", "" + fetchBillResponse.billerId))
            responseList.add(BaseModel("Biller Name", "" + selectedBiller.billerName))
            responseList.add(BaseModel("Category", "" + selectedBiller.billerCategory))
            responseList.add(BaseModel("Bill No", "" + fetchBillResponse.billNumber))
            responseList.add(BaseModel("Customer", "" + fetchBillResponse.customerName))
            // The time is the device clock when the pay response arrives, not a time sent by the
            // server.
            responseList.add(BaseModel("Date Time", SHOWING_DATE_FORMAT4.format(Date())))

            openActivity(TransactionReceipt::class.java, Bundle().apply {
                putString("status", it.txnStatus)
                putString("txnTypeLabel", "BBPS")
                putString("txnType", "bbps")
                putString("logo", "BBPS")
                putString("txnId", "" + it.txnid)
                putString("amount", invoiceAmount)
                putString("message", it.description)
                putString("response", responseList.toArrayString())
            })

            // Finishing means Back from the receipt skips this list and its now-stale sheets.
            finish()
        }

        // The provider request is made only after every observer is attached, so its first result
        // is handled.
        viewModel.getBBPSProvider(billType, dao)
    }

    override fun setUpClicks() {
        binding.imgBack.setOnClickListener { closeActivity() }

        binding.searchBank.onFocusChange { hasFocus ->
            binding.searchBank.setupActiveBg(hasFocus)
        }
    }

    /**
     * Builds a fresh adapter over the full list. The search listener filters that original list
     * again on every keystroke, so erasing text brings back billers that were hidden earlier.
     */
    private fun setupProviderList(list: List<BBPSProviderModel>) {

        val adapter = BaseAdapter<BBPSProviderModel>()
        adapter.apply {

            setListOfItems(list)

            setHolderBinding { data, position, holder ->
                val viewBinding = holder as ItemBankListBinding

                viewBinding.imgLogo.visible()
                viewBinding.bankName.text = data.billerName

                viewBinding.imgLogo.loadBase64Image("" + data.logo)

                viewBinding.root.setOnClickListener {

                    inputList.clear()
                    // Each element of customParamResp is itself a JSON string, so it is read with
                    // getString and parsed a second time into an object.
                    val arr = JSONArray(data.customParamResp!!)
                    for (i in 0 until arr.length()) {
                        val obj = arr.getString(i)
                        val jobj = JSONObject(obj)
                        inputList.add(BBPSValueModel(jobj.getString("customParamName")))
                    }
                    showFetchBillBottomSheet(data)
                }
            }

            setViewHolder {
                return@setViewHolder ItemBankListBinding.inflate(
                    LayoutInflater.from(it.context), it, false
                )
            }
        }

        binding.bankRecycler.adapter = adapter
        binding.bankRecycler.isNestedScrollingEnabled = false

        // Clearing the text before attaching the listener starts each new list unfiltered.
        binding.searchBank.setText("")
        binding.searchBank.afterTextChanged {

            selectedPosition = -1

            // The match is a case-insensitive substring test. An empty query matches every biller,
            // because any name contains the empty string. For example, "bses" matches "BSES
            // Rajdhani".
            val text = binding.searchBank.getString().lowercase()
            val filteredList = ArrayList<BBPSProviderModel>()
            for (data in list) {

                val name = data.billerName!!.lowercase()
                if (name.contains(text)) {
                    filteredList.add(data)
                }
            }

            adapter.setListOfItems(filteredList)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Remembers the tapped biller for the receipt, then rebuilds inputList from the biller's
     * parameter JSON into one form field per distinct parameter name. Continue checks these fields
     * and the mobile number, then starts the fetch.
     */
    private fun showFetchBillBottomSheet(data: BBPSProviderModel) {

        selectedBiller = data

        val binding = LayoutBbpsInputBottomSheetBinding.inflate(layoutInflater)

        val bottomSheet = BottomSheetDialog(this, R.style.BottomCurvedSheetDialogTheme)
        // With cancel turned off, touching outside or pressing Back does not close the sheet; only
        // the close icon or a successful Continue does.
        bottomSheet.setCancelable(false)
        bottomSheet.setContentView(binding.root)

        binding.imgClose.setOnClickListener {
            bottomSheet.dismiss()
        }

        inputList.clear()

        // Use LinkedHashSet to maintain insertion order and avoid duplicates
        val addedFields = mutableSetOf<String>()

        // Parsed the same way as in the list click: each element is a JSON string holding one
        // parameter object.
        val arr = JSONArray(data.customParamResp!!)
        var jobj: JSONObject

        for (i in 0 until arr.length()) {
            val obj = arr.getString(i)
            jobj = JSONObject(obj)

            val customParamName = jobj.getString("customParamName")

            // Skip if this field was already added
            if (addedFields.contains(customParamName)) {
                continue
            }
            // When a name repeats, only its first occurrence is kept, so for [A, B, A] the fields
            // are A then B.
            addedFields.add(customParamName)

            // A dropdown is used only when the name is exactly "District-Discom" and a values
            // array is present; any other parameter becomes a text field.
            if (customParamName == "District-Discom" && jobj.has("values")) {
                // Handle dropdown field - District-Discom
                val valuesArray = jobj.getJSONArray("values")
                val dropdownValues = arrayListOf<String>()
                for (j in 0 until valuesArray.length()) {
                    dropdownValues.add(valuesArray.getString(j))
                }
                inputList.add(BBPSValueModel(
                    customParamName,
                    isDropdown = true,
                    dropdownValues = dropdownValues
                ))
            } else {
                // Handle regular input field
                val minLength = if (jobj.has("minLength")) jobj.getInt("minLength") else 0
                // A missing minLength or maxLength becomes 0, which later turns off the length
                // check or the length filter.
                val maxLength = if (jobj.has("maxLength")) jobj.getInt("maxLength") else 0
                inputList.add(BBPSValueModel(
                    customParamName,
                    minLength = minLength,
                    maxLength = maxLength
                ))
            }
        }

        // The number entered on the recharge screen fills the operator's first field.
        intent.getStringExtra("number")?.let { inputList.firstOrNull()?.value = it }

        val adapter = BaseAdapter<BBPSValueModel>()
        adapter.apply {

            setListOfItems(inputList)

            setHolderBinding { data, position, holder ->
                val viewBinding = holder as ItemBbpsProviderInputBinding

                // Each row shows either the text field or the dropdown layout and hides the other,
                // based on the entry's isDropdown flag.
                if (data.isDropdown) {
                    // Show dropdown
                    viewBinding.etInput.visibility = View.GONE
                    viewBinding.tilDropdown.visibility = View.VISIBLE

                    // Set hint
                    viewBinding.tilDropdown.hint = data.name
                    viewBinding.actvDropdown.hint = ""

                    // Get values from the dropdownValues list
                    val dropdownValues = data.dropdownValues

                    // Create adapter for dropdown
                    val dropdownAdapter = ArrayAdapter(
                        this@BbpsProviderList,
                        android.R.layout.simple_dropdown_item_1line,
                        dropdownValues
                    )
                    // Setting threshold to 0 lets the list open with nothing typed, and the click
                    // and focus listeners below open it straight away.
                    viewBinding.actvDropdown.setAdapter(dropdownAdapter)

                    // Show dropdown on click anywhere
                    viewBinding.actvDropdown.threshold = 0
                    viewBinding.actvDropdown.setOnClickListener {
                        viewBinding.actvDropdown.showDropDown()
                    }

                    viewBinding.actvDropdown.setOnFocusChangeListener { _, hasFocus ->
                        if (hasFocus) {
                            viewBinding.actvDropdown.showDropDown()
                        }
                    }

                    // Store selected value in data object only
                    viewBinding.actvDropdown.setOnItemClickListener { _, _, position, _ ->
                        data.value = dropdownValues[position]
                        // Set text without filtering the dropdown
                        viewBinding.actvDropdown.setText(data.value, false)
                        // Hide hint when value is selected
                        viewBinding.tilDropdown.isHintEnabled = false
                    }

                    // Set existing value if any
                    if (data.value.isNotEmpty()) {
                        viewBinding.actvDropdown.setText(data.value, false)
                    }
                } else {
                    // Show EditText
                    viewBinding.tilDropdown.visibility = View.GONE
                    viewBinding.etInput.visibility = View.VISIBLE
                    viewBinding.etInput.hint = data.name

                    // These name matches set only the keyboard and key listener: Consumer Number
                    // accepts the digits 0 to 9 only, and the named text fields and names starting
                    // with "Vehicle" capitalize each word.
                    if (data.name.equals("Consumer Number", ignoreCase = true)) {
                        // For Consumer Number, only accept numbers
                        viewBinding.etInput.inputType = android.text.InputType.TYPE_CLASS_NUMBER
                        viewBinding.etInput.keyListener =
                            android.text.method.DigitsKeyListener.getInstance("0123456789")
                    } else if (data.name.equals("City", ignoreCase = true) ||
                        data.name.equals("VRN", ignoreCase = true) ||
                        data.name.equals("Consumer Type( LT/ HT )", ignoreCase = true) ||
                        data.name.equals("Loan Account Number", ignoreCase = true)
                    ) {

                        viewBinding.etInput.inputType =
                            android.text.InputType.TYPE_CLASS_TEXT or
                                    android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS

                        viewBinding.etInput.keyListener =
                            android.text.method.TextKeyListener.getInstance(
                                false,
                                android.text.method.TextKeyListener.Capitalize.WORDS
                            )
                    } else if (data.name?.startsWith("Vehicle", ignoreCase = true) == true) {

                        viewBinding.etInput.inputType =
                            android.text.InputType.TYPE_CLASS_TEXT or
                                    android.text.InputType.TYPE_TEXT_FLAG_CAP_WORDS

                        viewBinding.etInput.keyListener =
                            android.text.method.TextKeyListener.getInstance(
                                false,
                                android.text.method.TextKeyListener.Capitalize.WORDS
                            )
                    }

                    // Set max length if specified
                    if (data.maxLength > 0) {
                        // Assigning a new array replaces every existing input filter with this
                        // single length limit; for example, maxLength 12 cuts typing off at 12
                        // characters.
                        val filter = android.text.InputFilter.LengthFilter(data.maxLength)
                        viewBinding.etInput.filters = arrayOf(filter)
                    }

                    // Writes each change back into the shared entry, and that entry is what the
                    // Continue check and the fetch request read.
                    viewBinding.etInput.afterTextChanged {
                        data.value = it
                    }

                    // Restores a value already held, such as the number prefilled from the
                    // "number" extra, when the row is bound.
                    if (data.value.isNotEmpty()) {
                        viewBinding.etInput.setText(data.value)
                    }
                }
            }

            // Checks the fields in list order and stops at the first one that fails, with the
            // sheet still open.
            binding.btnContinue.setOnClickListener {
                // Validate all inputs using field names
                inputList.forEachIndexed { index, item ->
                    if (item.value.isBlank()) {
                        showToast("Please enter ${item.name}", 2)
                        return@setOnClickListener
                    }

                    // A minLength of 0 skips this check. With minLength 10, a value of "12345"
                    // fails and the toast names that field.
                    if (item.minLength > 0 && item.value.length < item.minLength) {
                        showToast("${item.name} should be at least ${item.minLength} characters", 2)
                        return@setOnClickListener
                    }
                }

                // The mobile number comes from the sheet's own field. If VM.isValidMobileNumber
                // rejects it, nothing is sent and the sheet stays open.
                val mobile = binding.etInputMobile.getString()
                if (!VM.isValidMobileNumber(mobile)) return@setOnClickListener

                // A new object drops any fields left over from an earlier fetch or pay on this
                // screen before this request is built.
                fetBillParamObj = JSONObject()
                fetchBillCallApi(mobile, "" + data.bbpsId)
                bottomSheet.dismiss()
            }

            setViewHolder {
                return@setViewHolder ItemBbpsProviderInputBinding.inflate(
                    LayoutInflater.from(it.context), it, false
                )
            }
        }

        binding.rvInput.adapter = adapter

        bottomSheet.show()
    }

    /**
     * Adds the fetch type, mobile number and provider id, then nests every field as a name/value
     * pair under customerParamsRequest.tags. Fields keep the order of inputList, so for [A, B] the
     * tags are [{name: A, value: ...}, {name: B, value: ...}].
     */
    private fun fetchBillCallApi(mobile: String, pId: String) {
        fetBillParamObj.put("type", "fetchBill")
        fetBillParamObj.put("mobileNo", mobile)
        fetBillParamObj.put("providerId", pId)

        val jobj = JSONObject()
        val jArray = JSONArray()

        inputList.forEach {
            val subObj = JSONObject()
            subObj.put("name", it.name)
            subObj.put("value", it.value)
            jArray.put(subObj)
        }
        jobj.put("tags", jArray)
        fetBillParamObj.put("customerParamsRequest", jobj)

        Print.P("bbps params : $fetBillParamObj")
        viewModel.fetchBill(fetBillParamObj)
    }

    /**
     * Shows the fetched bill details read-only and puts the fetched amount into an editable amount
     * field. Continue sends the PIN and that field's text to payBillApiCall, but only when the
     * fetched amount is above zero.
     */
    private fun showPayBillBottomSheet(data: BBPSFetchedBill) {
        val binding = LayoutBottomSheetFetchedBillBinding.inflate(layoutInflater)

        val bottomSheet = BottomSheetDialog(this, R.style.BottomCurvedSheetDialogTheme)
        bottomSheet.setCancelable(false)
        bottomSheet.setContentView(binding.root)

        binding.imgClose.setOnClickListener {
            bottomSheet.dismiss()
        }

        binding.tvBillDate.text = data.billDate
        binding.tvBillNo.text = data.billNumber
        binding.tvCustomer.text = data.customerName
        binding.tvPeriod.text = data.billPeriod
        binding.tvDueDate.text = data.dueDate

        // The user may change this amount, and the changed text is what gets sent and shown on the
        // receipt.
        binding.etAmount.setText(data.amount)
        bottomSheet.setCancelable(false)

        binding.btnContinue.setOnClickListener {
            // A fetched amount that is null or not numeric counts as zero; the check uses the
            // fetched amount, not the edited etAmount text that is actually sent.
            val amount = data.amount?.toDoubleOrNull() ?: 0.0
            if (amount > 0) {
                val pin = binding.etPin.getString()
                val amt = binding.etAmount.getString()

                payBillApiCall(pin, amt, data)
                bottomSheet.dismiss()
            } else {
                showToast("Bill is not due", 3)
            }
        }

        bottomSheet.show()
    }

    private fun payBillApiCall(pin: String, amount: String, data: BBPSFetchedBill) {
        // Overwriting "type" switches the shared request to payBill. The fetch fields already in
        // the object, such as mobileNo, providerId and customerParamsRequest, are sent again with
        // it.
        fetBillParamObj.put("type", "payBill")
        fetBillParamObj.put("amount", amount)
        // Each missing bill field is sent as the text "null" rather than a null value. org.json's
        // put removes a key when given null, so this keeps every key in the request.
        fetBillParamObj.put("billId", data.billId ?: "null")
        fetBillParamObj.put("refId", data.refId ?: "null")
        fetBillParamObj.put("billerId", data.billerId ?: "null")
        fetBillParamObj.put("billDate", data.billDate ?: "null")
        fetBillParamObj.put("billNumber", data.billNumber ?: "null")
        fetBillParamObj.put("billPeriod", data.billPeriod ?: "null")
        fetBillParamObj.put("dueDate", data.dueDate ?: "null")
        fetBillParamObj.put("customerName", data.customerName ?: "null")
        fetBillParamObj.put("pin", pin)

        // Stored before the request goes out, because the payBillRes observer reads it later to
        // build the receipt.
        invoiceAmount = amount
        viewModel.payBill(fetBillParamObj)
    }
}
