/*
 * Shows a list of rent payment transactions from ReportVM and opens a receipt screen when a row is
 * tapped. The request type and screen title come from the intent extras "type" and "label".
 * getTransaction(type) runs once at setup and again on each pull-to-refresh. Every result from
 * rentPaymentRes rebuilds the list through initRentTxnList, which binds each row, works out a
 * closing balance, picks labels by product and colours the status. addObservers reads the lateinit
 * viewModel, so onInit must have run before it.
 */
package com.payment.equatepe.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.payment.equatepe.R
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.databinding.ActivityCommonReportBinding
import com.payment.equatepe.databinding.LayoutRentpaymentReportCellBinding
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.model.RentPaymentTxnModel
import com.payment.equatepe.ui.reciept.TransactionReceipt
import com.payment.equatepe.util.extension.capFirstLetter
import com.payment.equatepe.util.extension.gone
import com.payment.equatepe.util.extension.getTypeLabel
import com.payment.equatepe.util.extension.isBlank
import com.payment.equatepe.util.extension.openActivity
import com.payment.equatepe.util.extension.toArrayString
import com.payment.equatepe.util.extension.visible
import com.payment.equatepe.viewmodels.ReportVM
import payment.app.common.cutils.Print
import payment.app.common.cutils.equalIgnore
import payment.app.common.cutils.hide
import java.util.Locale

class RentTxnReport:BaseActivity() {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the binding must first be read from a single
     * thread.
     */
    private val binding: ActivityCommonReportBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCommonReportBinding.inflate(layoutInflater) }
    /**
     * Assigned in onInit; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: ReportVM


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }
    override fun onInit() {
        viewModel = ViewModelProvider(this)[ReportVM::class.java]
    }

    override fun addObservers() {
        viewModelDefault(viewModel)
        viewModel.rentPaymentRes.observe(this){
            Print.log("  viewModel.aepsListRes")
            // Any result stops the refresh spinner; an empty or null one shows the "no data" view
            // and clears the old rows.
            binding.swipeRefresh.isRefreshing = false
            if (it.isNullOrEmpty()){
                visible(binding.tvNoData)
                initRentTxnList(mutableListOf())
            }else{
                gone(binding.tvNoData)
                initRentTxnList(it)
            }
        }

        // The string template turns a missing extra into the text "null" rather than null, so type
        // and label are never null here.
        val type="${intent.getStringExtra("type")}"
        val label="${intent.getStringExtra("label")}"

        // Pull-to-refresh reruns the same request; the spinner is cleared when its result arrives.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getTransaction(type)
        }
        binding.tvTitle.text = label
        // Initial load; its result arrives through the rentPaymentRes observer above.
        viewModel.getTransaction(type)
    }

    override fun setUpClicks() {
        binding.imgBack.setOnClickListener {
            closeActivity()
        }
    }


    private fun initRentTxnList(list: List<RentPaymentTxnModel>) {

        // A new adapter is built for each result and replaces the old one, rather than updating it
        // in place.
        val adapter = BaseAdapter<RentPaymentTxnModel>()

        adapter.setListOfItems(list)


        adapter.setHolderBinding { item: RentPaymentTxnModel, pos: Int, binding: ViewBinding ->
            val bind = binding as LayoutRentpaymentReportCellBinding

            bind.tvMobile.text = item.mobile
            bind.tvNumber.text = item.number
            bind.tvTxnId.text = item.txnId
            bind.tvRRN.text = item.refNo
            bind.tvBalance.text = item.balance.toString()
            bind.tvTransAmount.text = item.amount.toString()

            var cloBal = item.balance ?: 0.0
            val transAmnt = item.amount
            val charge = item.charge

            // Credit adds the amount; any other type, including a null type, subtracts the amount
            // and the charge. Example: balance 1000, amount 200, charge 5 gives 1200 for credit,
            // otherwise 795.
            cloBal =
                if (item.transType == "credit")
            // The comparison is case-sensitive, so "Credit" would take the subtracting branch.
            cloBal + (transAmnt)
            else  cloBal - (transAmnt) - charge

            // Uses two decimals in the device locale, so 795.0 shows as "795.00", or "795,00" in
            // locales that use a comma.
            bind.tvClosingBalance.text= String.format(Locale.getDefault(),"%.2f",cloBal)
            bind.tvTxnType.text = item.transType?.capFirstLetter()

            // txnAmount is used only in the receipt bundle under "Transaction Amount".
            val txnAmount = if (item.amount.toString().isBlank()) "N/A" else item.amount.toString()
            bind.tvStatus.text = item.status
            val date = item.createdAt
            bind.tvDateTime.text = date
            // Set and hidden on every bind, so a recycled cell shows no other row's remark.
            bind.tvRemark.text = item.remark
            gone(bind.tvRemark)

            bind.tvProductType.text = item.product?.capFirstLetter()

            // Products are matched ignoring case, and only "bank" shows the IFSC row, using
            // option1 as the code.
            if (item.product?.equalIgnore("bank") == true){
                bind.tvNumberLbl.text = "Bank"
                bind.tvIfscCode.text = item.option1
                visible(bind.llIfsc)

            } else if (item.product?.equalIgnore("wallet") == true){
                bind.tvNumberLbl.text = "Number"
                bind.llIfsc.hide()
            }else if (item.product?.equalIgnore("ccpayment") == true){
                bind.tvNumberLbl.text = "Card No"
                // Keeps the last four characters, so "1234567812345678" becomes
                // "************5678".
                bind.tvNumber.text = maskCardNumber(item.number)
                bind.llIfsc.hide()
            }


            // Shown on every bind because the failure branch below may hide it for this cell.
            visible(bind.secData)
            // The status is lowercased first, so "SUCCESS" and "Pending" also match; "00" gets the
            // same green background as success.
            when (item.status.lowercase()) {
                "00","success" -> bind.tvStatus.setBackgroundResource(R.drawable.bg_green_radius_semi_border)

                "pending" -> bind.tvStatus.setBackgroundResource(R.drawable.bg_orange_radius_semi_border)
                "initiate" -> bind.tvStatus.setBackgroundResource(R.drawable.bg_gray_radius_semi_border_r_3)
                else -> {
                    bind.tvStatus.setBackgroundResource(R.drawable.bg_red_radius_semi_border)
                    // A failed row shows its remark unless the remark is exactly "Back Pressed",
                    // in which case the whole secData section is hidden.
                    if (item.remark != "Back Pressed" && item.status !="initiate") visible(bind.tvRemark)
                    else gone(bind.secData)
                }
            }

            bind.root.setOnClickListener {
                // Label and value pairs for the receipt, serialized by toArrayString into the
                // "response" extra.
                val list: ArrayList<BaseModel> = ArrayList();
                // A blank reference number is shown as "NA" rather than an empty value.
                list.add(BaseModel("RRN", if (item.refNo.isBlank()) "NA" else "${item.refNo}"));
                list.add(BaseModel("Mobile No", "${item.mobile}"));
                list.add(BaseModel("Ref Id", if (item.payId.isBlank()) "NA" else "${item.payId}"));
                list.add(BaseModel("Date Time", "${date}"));
                val bundle = Bundle()
                bundle.putString("status", item.status)
                bundle.putString("txnTypeLabel", getTypeLabel(item.transType))
                // Fixed values tell the receipt screen this is a rent payment, use the "BANK" logo
                // and play no sound.
                bundle.putString("txnType", "rentpayment")
                bundle.putString("logo", "BANK")
                bundle.putString("txnId", "${item.txnId}")
                bundle.putString("isSound", "NO")

                // A null product still produces the text "null" through the template.
                list.add(BaseModel("Product Type", "${item.product?.capFirstLetter()}"))

                if (item.product?.equalIgnore("bank") == true){
                    list.add(BaseModel("Bank", "${item.number}"))
                    list.add(BaseModel("IFSC Code", "${item.option1}"))

                }else if (item.product?.equalIgnore("wallet") == true){
                    list.add(BaseModel("Number", "${item.number}"))
                }else if (item.product?.equalIgnore("ccpayment") == true){
                    list.add(BaseModel("Card No", "${item.number}"))
                }

                list.add(BaseModel("Transaction Amount", "${item.amount}"));
                bundle.putString("Transaction Amount", txnAmount)
                bundle.putString("message", item.remark)
                bundle.putString("response", list.toArrayString())
                openActivity(TransactionReceipt::class.java, bundle)
            }

        }
        // Each cell is inflated against the parent without attaching it; the RecyclerView attaches
        // it.
        adapter.setViewHolder { parent: ViewGroup ->
            LayoutRentpaymentReportCellBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        }
        // Assigning a new adapter discards the previous rows, which is how an empty result clears
        // the list.
        binding.rvList.adapter = adapter
    }
}
