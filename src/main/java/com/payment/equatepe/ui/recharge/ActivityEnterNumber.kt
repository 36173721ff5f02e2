/*
 * Asks for a mobile number or a DTH subscriber ID and passes it, with the lowercased type, to
 * BbpsProviderList to choose an operator.
 */
package com.payment.equatepe.ui.recharge

import android.os.Bundle
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityEnterNumberBinding
import com.payment.equatepe.ui.bbps.BbpsProviderList
import com.payment.equatepe.util.extension.VM
import com.payment.equatepe.util.extension.getValue
import com.payment.equatepe.util.extension.openActivity

/** Mobile or DTH recharge (extra DATA = MOBILE/DTH): the number, then the operators of that category. */
class ActivityEnterNumber : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityEnterNumberBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val type = "" + intent.getStringExtra("DATA")
        // Any other value, including a missing extra that reads as "null", takes the DTH texts and
        // rules.
        val isMobile = type == "MOBILE"
        binding.tvTitle.text = if (isMobile) "Mobile Recharge" else "DTH Recharge"
        binding.etNumber.hint = if (isMobile) "Mobile number" else "Subscriber ID"
        binding.btnContinue.setOnClickListener {
            val number = binding.etNumber.getValue()
            // A mobile number must be ten digits starting 6 to 9, and this check shows its own
            // toast on failure. So the empty-field toast below is only reached for DTH.
            if (isMobile && !VM.isValidMobileNumber(number)) return@setOnClickListener
            if (number.isEmpty()) return@setOnClickListener showToast("Please enter subscriber id", 2)
            // DATA becomes "mobile" or "dth" here.
            startActivity(android.content.Intent(this, BbpsProviderList::class.java).putExtra("DATA", type.lowercase()).putExtra("number", number))
        }
    }
}
