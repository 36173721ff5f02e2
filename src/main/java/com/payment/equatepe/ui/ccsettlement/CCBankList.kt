/*
 * Fetches the current user's banks, shows them in a searchable list, and returns the tapped bank's
 * id and name to the calling screen as an activity result. The view model's bankListRes LiveData
 * drives setupBankList, which builds a fresh adapter for each emitted list. It also attaches a
 * search handler that refilters that same full list on every text change. A tap on a row ends the
 * activity with the result; the back button closes it without one.
 */
package com.payment.equatepe.ui.ccsettlement

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.ViewModelProvider
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.base.BaseAdapter
import com.payment.equatepe.database.dao.BankListDao
import com.payment.equatepe.databinding.ActivitySelectCcbankBinding
import com.payment.equatepe.databinding.ItemBankListBinding
import com.payment.equatepe.util.extension.afterTextChanged
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.util.extension.onFocusChange
import com.payment.equatepe.util.extension.setupActiveBg
import com.payment.equatepe.ui.ccsettlement.model.CCBankModel
import org.json.JSONObject
import kotlin.LazyThreadSafetyMode

class CCBankList : BaseActivity() {

    /**
     * Inflated lazily without synchronization; it is first read by setContentView in onCreate, on
     * the main thread.
     */
    private val binding: ActivitySelectCcbankBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySelectCcbankBinding.inflate(layoutInflater)
    }
    private var selectedPosition = -1
    private lateinit var viewModel: CCPayoutVM
    private var dao: BankListDao? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onInit() {
        viewModel = ViewModelProvider(this)[CCPayoutVM::class.java]
        // The body starts with only the stored user_id; getBankList adds the type field itself
        // before posting.
        viewModel.getBankList(JSONObject().apply {
            put("user_id", AppPref.getValue("user_id"))
        })
    }

    override fun addObservers() {
        viewModelDefault(viewModel)
        // Every emitted list goes through setupBankList, which replaces the adapter rather than
        // updating the existing one.
        viewModel.bankListRes.observe(this) {
            setupBankList(it)
        }
    }

    override fun setUpClicks() {
        binding.apply {
            imgBack.setOnClickListener { closeActivity() }
            searchBank.onFocusChange { searchBank.setupActiveBg(it) }
        }
    }

    private fun setupBankList(list: List<CCBankModel>) {
        binding.apply {
            val bankAdapter = BaseAdapter<CCBankModel>()
            bankAdapter.setListOfItems(list)
            bankAdapter.setHolderBinding { obj, pos, binding ->
                (binding as ItemBankListBinding).apply {
                    bankName.text = obj.bankname
                    root.setOnClickListener {
                        val result = Intent()
                        // Both fields are force-unwrapped, so tapping a bank whose id or name is
                        // null throws instead of returning a result.
                        result.putExtra("bankId", obj.bankid!!)
                        result.putExtra("bankName", obj.bankname!!)
                        // setResult must run before finish so the caller receives RESULT_OK
                        // together with the bankId and bankName extras.
                        setResult(RESULT_OK, result)
                        finish()
                    }
                }
            }
            bankAdapter.setViewHolder {
                ItemBankListBinding.inflate(LayoutInflater.from(it.context), it, false)
            }
            bankRecycler.adapter = bankAdapter
            bankRecycler.isNestedScrollingEnabled = false
            // The search box is cleared before the text listener below is attached.
            searchBank.setText("")
            // Case-insensitive filter of the full bank list by the search text
            searchBank.afterTextChanged {
                selectedPosition = -1
                val filteredList = arrayListOf<CCBankModel>()
                // Filtering always starts from the full list passed to this call, not the
                // adapter's current items, so deleting characters widens the results again. Empty
                // search text matches every bank, since every name contains "". Any bank with a
                // null name throws here.
                list.forEach { info ->
                    if (info.bankname!!.lowercase().contains(searchBank.getString().lowercase())
                    ) {
                        filteredList.add(info)
                    }
                }
                bankAdapter.setListOfItems(filteredList)
                // A full refresh is used because the filtered list can differ in size and order
                // from what was shown.
                bankAdapter.notifyDataSetChanged()
            }
        }
    }

}
