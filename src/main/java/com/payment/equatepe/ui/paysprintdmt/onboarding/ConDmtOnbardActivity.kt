/*
 * Gathers a name, PAN, Aadhaar number and email and validates them. It then submits them through
 * ConDmtViewModel.onboard with the stored user id and the MERCHANT_MOBILE constant. Any value on
 * onboardRes toasts its message and closes the screen. A value on errorMessage only toasts,
 * leaving the form open for another try.
 */
package com.payment.equatepe.ui.paysprintdmt.onboarding

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.payment.equatepe.databinding.ActivityCondmtonbardBinding
import com.payment.equatepe.util.extension.toast
import welsabex.mobile.sdk.base.BaseActivity
import welsabex.mobile.sdk.network.apiconstant.APIInventory
import welsabex.mobile.sdk.util.validator.KVM
import org.json.JSONObject
import payment.app.common.sharepref.BaseSharePref

class ConDmtOnbardActivity : BaseActivity() {
    private lateinit var binding: ActivityCondmtonbardBinding
    val viewModel = lazy {
        ViewModelProvider(this).get(ConDmtViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCondmtonbardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBinder()
        binding.btnContinue.setOnClickListener {
            if (isValid()) {
                callOnboardApi()
            }
        }

    }

    private fun initBinder() {
        viewModel.value.errorMessage.observe(this) {
            if (it != null) {
                toast(it.message)
            }
        }
        // Closes on every response, whether or not it carries a message, so the outcome is shown
        // only through the toast.
        viewModel.value.onboardRes.observe(this) {
            if (it.message != null)
                toast(it.message)
            finish()
        }
    }

    private fun isValid(): Boolean {
        val list = ArrayList<KVM>()
        list.add(KVM(binding.etName, "Name"))
        // 10 and 12 are the fixed lengths of a PAN and an Aadhaar number, each passed with its own
        // type tag.
        list.add(KVM(binding.etPan, "Pan No", 10, "pancard"))
        list.add(KVM(binding.etAdhar, "Aadhaar No", 12, "aadhaar"))
        list.add(KVM(binding.etEmail, "Email", "email"))
        return KVM.isValidUtil(list, this)
    }

    private fun callOnboardApi() {

        val obj = JSONObject()
        // Field values are sent exactly as typed, without the trim applied to the mobile number in
        // ConDmtActivity.
        obj.put("email", binding.etEmail.text.toString())
        obj.put("user_id", BaseSharePref.BaseUserId)
        obj.put("aadhaar", binding.etAdhar.text.toString())
        obj.put("name", binding.etName.text.toString())
        obj.put("pan", binding.etPan.text.toString())
        // The mobile sent here is the constant from APIInventory, not a value entered on this
        // form.
        obj.put("mobile", APIInventory.MERCHANT_MOBILE)
        obj.put("latitude", "11.1111")
        obj.put("longitude", "22.2222")
        viewModel.value.onboard(obj)
    }
}
