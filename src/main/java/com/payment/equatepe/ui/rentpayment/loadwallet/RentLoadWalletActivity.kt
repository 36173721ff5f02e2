/*
 * Collects a mobile number and either looks up its beneficiary list or, once the view model
 * signals a new remitter, registers that remitter first. Continue and Retry call
 * HomeVM.getBenList, and each benListRes result opens ActivityBenList. A newRemitterRes emission
 * shows the registration section and sets isInfoShow. From then on Continue validates the extra
 * fields and sends them through registerRemitter. Its success shows a toast and then requests the
 * list again.
 */
package com.payment.equatepe.ui.rentpayment.loadwallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityRentLoadWalletBinding
import com.payment.equatepe.ui.payout.ActivityBenList
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.util.extension.validateFieldsCheckWithHint
import com.payment.equatepe.viewmodels.HomeVM
import org.json.JSONObject

class RentLoadWalletActivity : BaseActivity() {

    private lateinit var viewModel: HomeVM

    private val binding: ActivityRentLoadWalletBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRentLoadWalletBinding.inflate(layoutInflater)
    }

    // Set once the remitter registration fields are shown
    private var isInfoShow = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getLocationCoordinates()
        initFirebase()
        // onInit must run before the observe calls below, because viewModel is lateinit and
        // reading it earlier throws.
        onInit()
        setUpClicks()
        // Once this fires, isInfoShow stays true for the life of the activity, so handleContinue
        // switches from lookup to registration.
        viewModel.newRemitterRes.observe(this) {
            binding.secInfo.visibility = View.VISIBLE
            isInfoShow = true
        }
        viewModel.benListRes.observe(this) { model ->
            Intent(this, ActivityBenList::class.java).also {
                // The mobile extra comes from the response model, not from the text field.
                it.putExtra("mobile", model.mobile)
                startActivity(it)
            }
        }
        viewModel.remitterRegisterSuccess.observe(this) { model ->
            showToast(model.message, 1)
            viewModel.getBenList(model.status)
        }
    }

    override fun onInit() {
        viewModel = ViewModelProvider(this)[HomeVM::class.java]
    }

    override fun addObservers() {
        viewModelDefault(viewModel)
    }

    override fun setUpClicks() {
        binding.btnContinue.setOnClickListener {
            handleContinue()
        }
        binding.tvRetry.setOnClickListener {
            val number = binding.etMobile.text.toString()
            // Only the length is checked, so any ten characters reach getBenList.
            if (number.length != 10) {
                showToast("Please enter valid number", 2)
                return@setOnClickListener
            }
            viewModel.getBenList(number)
        }
        binding.imgIcon.setOnClickListener {
            finish()
        }
    }

    private fun handleContinue() {
        val number = binding.etMobile.text.toString()
        if (number.length != 10) {
            showToast("Please enter valid number", 2)
            return
        }
        // In registration mode Continue never calls getBenList directly; the list is fetched only
        // after remitterRegisterSuccess.
        if (isInfoShow) {
            arrayOf(
                binding.etMobile,
                binding.etFName,
                binding.etLName,
                binding.etOtp
            ).validateFieldsCheckWithHint().also {
                // The request is built only when validateFieldsCheckWithHint returns true for the
                // four fields.
                if (it) {

                    val json = JSONObject()
                    json.put("mobile", number)
                    json.put("fName", binding.etFName.getString())
                    json.put("lName", binding.etLName.getString())
                    json.put("otp", binding.etOtp.getString())
                    json.put("mobile", number)
                    viewModel.registerRemitter(json, number)
                }
            }
            return
        }
        viewModel.getBenList(number)

    }

}
