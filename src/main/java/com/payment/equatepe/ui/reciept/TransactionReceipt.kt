/*
 * Shows a receipt from extras only: the label, status, amount, transaction id and message. Below
 * them comes one row per BaseModel in the JSON of "response", as openReceipt writes it. Done
 * closes the screen.
 */
package com.payment.equatepe.ui.reciept

import android.os.Bundle
import com.google.gson.reflect.TypeToken
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityTransactionReceiptBinding
import com.payment.equatepe.databinding.ItemReceiptRowBinding
import com.payment.equatepe.model.BaseModel
import com.payment.equatepe.util.extension.gSon

/** A transaction's receipt: its status, amount, id, message and the label/value rows handed in "response". */
class TransactionReceipt : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityTransactionReceiptBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvTxnType.text = intent.getStringExtra("txnTypeLabel")
        binding.tvStatus.text = intent.getStringExtra("status")
        // A missing amount shows as "₹ 0".
        binding.tvAmount.text = "₹ ${intent.getStringExtra("amount") ?: "0"}"
        binding.tvTxnId.text = "Txn Id: ${intent.getStringExtra("txnId")}"
        binding.tvMessage.text = intent.getStringExtra("message")
        // A missing "response" parses as an empty list, so no rows appear.
        val rows: List<BaseModel> = gSon.fromJson(intent.getStringExtra("response") ?: "[]", object : TypeToken<List<BaseModel>>() {}.type)
        rows.forEach {
            // Rows are attached to secRows in list order, with a BaseModel's status as the label
            // and its message as the value.
            val row = ItemReceiptRowBinding.inflate(layoutInflater, binding.secRows, true)
            row.tvLabel.text = it.status
            row.tvValue.text = it.message
        }
        binding.btnDone.setOnClickListener { closeActivity() }
    }
}
