/*
 * Builds the bottom sheets and screen launches that the home fragment uses: the remitter check for
 * payouts, the manual fund request, the receipt hand-off and the report picker. Each sheet is
 * inflated, shown at once through sheet, and closed by its own buttons. Input is checked before
 * anything is sent, and a failed check leaves the sheet open with a toast. Receipts are built by
 * turning every key of a transaction answer into a label/value row, which TransactionReceipt reads
 * back from its "response" extra.
 */
package com.payment.equatepe.ui.fragment

import android.content.Intent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ListView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.equatepe.R
import com.payment.equatepe.base.BaseFragment
import com.payment.equatepe.databinding.LayoutBottomFundRequestBinding
import com.payment.equatepe.databinding.LayoutBottomPayoutRemitterBinding
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.model.FundBankModel
import com.payment.equatepe.model.TransferMode
import com.payment.equatepe.ui.LoadWalletQR
import com.payment.equatepe.ui.reciept.TransactionReceipt
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.util.extension.getStringValNA
import com.payment.equatepe.util.extension.isEmpty
import com.payment.equatepe.util.extension.shouldVisible
import com.payment.equatepe.util.extension.toArrayString
import com.payment.equatepe.viewmodels.HomeVM
import org.json.JSONObject

/**
 * Shows the sheet as soon as it is built and returns it, so the caller's buttons can dismiss it.
 */
private fun BaseFragment.sheet(root: View) = BottomSheetDialog(requireContext(), R.style.BottomCurvedSheetDialogTheme).apply {
    setContentView(root)
    show()
}

/** Move Fund: the remitter's mobile looks up the beneficiaries; an unknown remitter ([isInfoShow]) registers with the OTP sent. */
fun openPayoutDialogExt(frag: BaseFragment, isInfoShow: Boolean, remitterMobile: String, vm: HomeVM) {
    val binding = LayoutBottomPayoutRemitterBinding.inflate(frag.layoutInflater)
    val dialog = frag.sheet(binding.root)
    binding.etMobile.setText(remitterMobile)
    binding.secInfo.shouldVisible(isInfoShow)
    binding.btnCancel.setOnClickListener { dialog.dismiss() }
    binding.btnContinue.setOnClickListener {
        val mobile = binding.etMobile.getString()
        // The number must be exactly ten characters, untrimmed, so a space counts. The sheet stays
        // open on a wrong length.
        if (mobile.length != 10) return@setOnClickListener frag.showToast("Please enter valid number", 2)
        // A registration also needs first name, last name and OTP, all non-blank after trimming.
        // The sheet closes only after the request has been started.
        if (isInfoShow) {
            if (binding.etFName.isEmpty() || binding.etLName.isEmpty() || binding.etOtp.isEmpty()) return@setOnClickListener frag.showToast("Please fill all details", 2)
            vm.registerRemitter(JSONObject().put("mobile", mobile).put("fName", binding.etFName.getString()).put("lName", binding.etLName.getString()).put("otp", binding.etOtp.getString()), mobile)
        } else vm.getBenList(mobile)
        dialog.dismiss()
    }
}

/** Add Fund (manual): a request naming the bank paid into, the pay mode, amount, reference and date; the QR pays by UPI. */
fun loadFundRequestDialogExt(frag: BaseFragment, data: Pair<List<FundBankModel>, List<TransferMode>>, qrBaseUrl: String, onSubmit: (JSONObject) -> Unit) {
    val binding = LayoutBottomFundRequestBinding.inflate(frag.layoutInflater)
    val dialog = frag.sheet(binding.root)
    val ctx = frag.requireContext()
    // The spinners list their entries in the same order as data.first and data.second, so a
    // selected position indexes straight into those lists.
    binding.spBank.adapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, data.first.map { "${it.name} (${it.account})" })
    binding.spPayMode.adapter = ArrayAdapter(ctx, android.R.layout.simple_spinner_dropdown_item, data.second.map { "" + it.name })
    binding.btnCancel.setOnClickListener { dialog.dismiss() }
    binding.tvShowQr.setOnClickListener {
        val bank = data.first.getOrNull(binding.spBank.selectedItemPosition)
        frag.startActivity(Intent(ctx, LoadWalletQR::class.java).putExtra("qrUrl", qrBaseUrl)
            .putExtra("accountDetails", "${bank?.name}\nA/C: ${bank?.account}\nIFSC: ${bank?.ifsc}"))
    }
    binding.btnContinue.setOnClickListener {
        // When banks are present, the bank spinner always has a position, so the index below stays
        // in range. The pay date is sent as typed, even when empty.
        if (data.first.isEmpty() || binding.etAmount.isEmpty() || binding.etRefNo.isEmpty()) return@setOnClickListener frag.showToast("Please fill all details", 2)
        dialog.dismiss()
        // With no pay modes the getOrNull id is null, and JSONObject.put with a null value drops
        // "paymode" from the body.
        onSubmit(JSONObject().put("fundbank_id", data.first[binding.spBank.selectedItemPosition].id)
            .put("paymode", data.second.getOrNull(binding.spPayMode.selectedItemPosition)?.id).put("amount", binding.etAmount.getString())
            .put("ref_no", binding.etRefNo.getString()).put("paydate", binding.etPayDate.getString()))
    }
}

private fun BaseFragment.openReceipt(label: String, type: String, obj: JSONObject, status: String, message: String) {
    // Every key of the answer becomes a row, with a null value showing "NA". For example,
    // {"clientRefId":"A1","txnAmount":"50"} gives rows clientRefId=A1 and txnAmount=50, txnId A1
    // and amount 50.
    val rows = obj.keys().asSequence().map { BaseModel(it, obj.getStringValNA(it)) }.toList()
    startActivity(Intent(requireActivity(), TransactionReceipt::class.java).putExtra("status", status).putExtra("txnTypeLabel", label)
        .putExtra("txnType", type).putExtra("txnId", obj.getStringValNA("clientRefId")).putExtra("amount", obj.optString("txnAmount", "0"))
        .putExtra("message", message).putExtra("response", rows.toArrayString()))
}

fun openAepsReceiptExt(frag: BaseFragment, obj: JSONObject, status: String?, message: String?) =
    frag.openReceipt("AEPS", "aeps", obj, "" + status, "" + message)

/**
 * The message comes from the answer's own "message" key, which also appears as a row.
 */
fun openMatmReceiptExt(frag: BaseFragment, obj: JSONObject, status: String) =
    frag.openReceipt("Micro ATM", "matm", obj, status, obj.optString("message"))

/** The reports the app has; the chosen one opens with its type and title. */
fun showReportListBottomSheetExt(frag: BaseFragment) {
    val reports = listOf("CC Payment Report" to "ccpayment", "CC Load Wallet Report" to "ccloadwallet")
    val list = ListView(frag.requireContext())
    list.adapter = ArrayAdapter(frag.requireContext(), android.R.layout.simple_list_item_1, reports.map { it.first })
    val dialog = frag.sheet(list)
    list.setOnItemClickListener { _, _, position, _ ->
        dialog.dismiss()
        val ctx = frag.requireActivity()
        // The report screen is named by a string under the app's package name, so that string must
        // follow the class if it moves.
        ctx.startActivity(Intent().setClassName(ctx, "${ctx.packageName}.ui.report.RentTxnReport")
            .putExtra("type", reports[position].second).putExtra("label", reports[position].first))
    }
}
