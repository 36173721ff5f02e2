/*
 * Collects name, mobile, e-mail and password, checks them, and posts them to AuthVM.register. The
 * registerRes observer toasts the server's message and closes the screen. The view model is
 * assigned in onInit and used by addObservers and by the button, so onInit has to run first or the
 * lateinit read throws.
 */
package com.payment.equatepe.ui.auth

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityRegisterBinding
import com.payment.equatepe.util.extension.VM
import com.payment.equatepe.util.extension.getValue
import com.payment.equatepe.viewmodels.AuthVM
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject

/** The sign-up screen the login screen links to: the server creates the account, then back to login. */
class ActivityRegister : BaseActivity() {
    /**
     * Built on first access, in onCreate. NONE takes no lock, so the binding must be touched from
     * one thread only.
     */
    private val binding: ActivityRegisterBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRegisterBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: AuthVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onInit() {
        viewModel = ViewModelProvider(this).get(AuthVM::class.java)
    }

    override fun addObservers() {
        viewModelDefault(viewModel)
        viewModel.registerRes.observe(this) {
            showToast(it, 1)
            finish()
        }
    }

    override fun setUpClicks() {
        binding.btnContinue.setOnClickListener {
            val fields = listOf(VM(binding.etName, "name"), VM(binding.etMobile, "mobile number", "mobile"),
                VM(binding.etEmail, "e-mail"), VM(binding.etPassword, "password"))
            // Validation stops at the first empty field and shows a toast. The mobile field, typed
            // "mobile", must also be ten digits starting 6 to 9, so "5123456789" is refused.
            if (!VM.isValidUtil(fields, this)) return@setOnClickListener
            // New passwords need at least 7 characters, as the password change asks.
            if (binding.etPassword.getValue().length < 7) return@setOnClickListener showToast("Please enter strong password", 2)
            val body = JSONObject().put("name", binding.etName.getValue()).put("mobile", binding.etMobile.getValue())
                .put("email", binding.etEmail.getValue()).put("password", binding.etPassword.getValue())
            viewModel.register(body)
        }
    }
}
