/*
 * Shows support contact details read from AppPref and wires them to actions. The call icon dials
 * the support number. The email icon opens a message to the support address, with the user's
 * stored name and mobile in the subject.
 */
package com.payment.equatepe.ui

import android.os.Bundle
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivitySupportBinding
import com.payment.equatepe.util.extension.composeEmail
import com.payment.equatepe.util.extension.dialContactPhone

class ContactUs : BaseActivity() {

    /**
     * Inflated on first access without synchronization; setContentView in onCreate is its first
     * use, so later view access finds it ready.
     */
    private val binding: ActivitySupportBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySupportBinding.inflate(layoutInflater)
    }

    override fun setUpClicks() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.imgClose.setOnClickListener { closeActivity() }

        // Set support email and mobile
        val email = AppPref.getValue("supportemail")
        val number = AppPref.getValue("supportnumber")

        binding.apply {
            tvSupportEmail.text = email
            tvSupportMobile.text = number

            imgCall.setOnClickListener {
                dialContactPhone(this@ContactUs, number)
            }

            val userMobile = AppPref.getValue("user_mobile")
            val userName = AppPref.getValue("user_name")

            // Recipients, subject and body are fixed once in onCreate and captured by the
            // listener, so a later change to the stored name, mobile or support email is not seen
            // until the screen is created again.
            val toEmail: Array<String> = arrayOf(email)
            val emailSubject = "Ticket From : ${userName} (${userMobile})"
            val emailBody = "Ticket Description"
            imgEmail.setOnClickListener {
                composeEmail(this@ContactUs, toEmail, emailSubject, emailBody)
            }
        }
    }
}
