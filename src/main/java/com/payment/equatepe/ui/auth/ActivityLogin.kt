/*
 * Runs the login screen. The user types a mobile number and password, accepts the terms and calls
 * appLogin on AuthVM. When loginOtpRes emits, a bottom sheet asks for a 6-digit OTP and calls
 * appLogin again with it, and loginRes then opens MainActivity and finishes the task stack. A
 * separate forgot-password sheet requests an OTP for the typed mobile and submits the OTP, new
 * password and mobile as JSON. Both sheets are lateinit fields created only when opened, and
 * isOtpDialogOpen stops a second OTP sheet from stacking on a shown one.
 */
package com.payment.equatepe.ui.auth

import android.os.Bundle
import android.text.method.LinkMovementMethod
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityLoginBinding
import com.payment.equatepe.databinding.LayoutBottomForgotPasswordBinding
import com.payment.equatepe.databinding.LayoutBottomSheetOtpLoginBinding
import com.payment.equatepe.ui.MainActivity
import com.payment.equatepe.util.extension.VM
import com.payment.equatepe.util.extension.getLength
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.util.extension.getValue
import com.payment.equatepe.util.extension.hideSoftKeyboard
import com.payment.equatepe.util.extension.openActivity
import com.payment.equatepe.util.extension.setSafeOnClickListener
import com.payment.equatepe.viewmodels.AuthVM
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import payment.app.common.cnetwork.pluto.plutoConfig

class ActivityLogin : BaseActivity() {
    /**
     * NONE skips synchronization because the binding is only touched on the main thread; it is
     * first created by setContentView in onCreate.
     */
    private val binding: ActivityLoginBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBinding.inflate(layoutInflater)
    }

    private lateinit var viewModel: AuthVM

    private lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetForgotPassword: BottomSheetDialog
    /**
     * True only while the OTP sheet is showing; closing it or a successful login resets it so a
     * later loginOtpRes can open a fresh sheet.
     */
    private var isOtpDialogOpen = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        getLocationCoordinates()
        initFirebase()

    }

    override fun onInit() {
        viewModel = ViewModelProvider(this).get(AuthVM::class.java)
        // Links in the agreement text are only clickable once LinkMovementMethod is set.
        binding.tvLinkAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun addObservers() {
        viewModelDefault(viewModel)
        viewModel.loginRes.observe(this){
            // Login can succeed before the OTP sheet was ever built, so reading bottomSheet
            // unchecked would throw UninitializedPropertyAccessException.
            if (::bottomSheet.isInitialized) {
                isOtpDialogOpen = false
                bottomSheet.dismiss()
            }
            // The typed mobile is passed along, and finishAffinity removes this screen so back
            // does not return to login.
            openActivity(ActivityLogin@this, MainActivity::class.java, binding.etMobile.getValue())
            finishAffinity()
        }
        viewModel.changePassOtpSendRes.observe(this){
            showToast(it,1)
        }
        viewModel.changePassRes.observe(this){
            bottomSheetForgotPassword.dismiss()
            showToast(it,1)
        }
        // A resend also makes this emit; dialogOtpLogin ignores it while a sheet is already open.
        viewModel.loginOtpRes.observe(this){
            dialogOtpLogin()
        }
    }

    override fun setUpClicks() {
        binding.btnContinue.setOnClickListener {
            if(binding.check.isChecked)sendOtp()
            else {
                showToast("Please accept Terms and conditions")
            }
        }

        binding.tvSignup.setOnClickListener {
            openActivity(ActivityLogin@this, ActivityRegister::class.java)
        }
        binding.tvForgot.setOnClickListener {
            // Only exactly 10 characters open the sheet, e.g. 9876543210.
            if(binding.etMobile.length()==10){
                dialogPasswordForget()
            }else{
                showToast("Please enter valid username",2)
            }
        }
    }

    private fun sendOtp() {
        val mobile = binding.etMobile.getValue()
        val password = binding.etPassword.getValue()
        // An invalid number does nothing here. appLogin gets only the password, and the mobile is
        // stored under "user_mobile" just before the call.
        if (VM.isValidMobileNumber(mobile)) {
            AppPref.setValue("user_mobile",mobile)
            viewModel.appLogin(password)
        }

    }

    private fun dialogPasswordForget() {
        // Every opening inflates a new sheet and replaces the field, so the previous instance is
        // no longer referenced.
        val dialogBinding = LayoutBottomForgotPasswordBinding.inflate(layoutInflater)
        bottomSheetForgotPassword =
            BottomSheetDialog(this, R.style.BottomCurvedSheetDialogTheme)
        bottomSheetForgotPassword.setContentView(dialogBinding.root)
        bottomSheetForgotPassword.setCancelable(false)
        dialogBinding.imgIcon.setOnClickListener {
            isOtpDialogOpen = false
            bottomSheetForgotPassword.dismiss()
        }
        dialogBinding.tvSendOtp.setSafeOnClickListener {
            if(binding.etMobile.getLength()!=10){
                showToast("Please enter valid number",2)
            }else{
                viewModel.getChangePasswordOtp(binding.etMobile.getString())
            }
        }
        dialogBinding.btnContinue.setSafeOnClickListener{
            val mobile=binding.etMobile.getString()
            val password = dialogBinding.etPin.getString()
            // Passwords need at least 7 characters: "abc1234" passes, "abc123" is rejected.
            if (password.isEmpty() || password.length < 7) {
                showToast("Please enter strong password",2)
            }else if(dialogBinding.otpView.otp.length!=6){
                showToast("Enter 6 digit otp",2)
            }else{
                val body= JSONObject()
                body.put("otp",dialogBinding.otpView.otp)
                body.put("password",password)
                body.put("mobile",mobile)
                viewModel.changePassRequest(body)
            }

        }

        bottomSheetForgotPassword.show()
    }


    private fun dialogOtpLogin() {
        // Prevents repeated loginOtpRes emissions from stacking sheets.
        if (!isOtpDialogOpen){
            val dialogBinding = LayoutBottomSheetOtpLoginBinding.inflate(layoutInflater)
            bottomSheet =
                BottomSheetDialog(this, R.style.BottomCurvedSheetDialogTheme)
            bottomSheet.setContentView(dialogBinding.root)
            bottomSheet.setCancelable(false)
            isOtpDialogOpen = true
            // The "+91" prefix is joined to the typed number, e.g. 9876543210 shows as
            // +919876543210.
            dialogBinding.tvSubtitle.text = "Please enter otp send on mobile\n" + "+91" + binding.etMobile.getString()
            dialogBinding.imgIcon.setOnClickListener {
                bottomSheet.dismiss()
                isOtpDialogOpen = false
            }

            dialogBinding.tvSendOtp.setSafeOnClickListener {
                // Resend repeats the first, OTP-less request, which makes loginOtpRes emit again
                // while the open sheet stays.
                viewModel.appLogin(binding.etPassword.getString())

            }
            dialogBinding.btnContinue.setSafeOnClickListener {
                if (dialogBinding.otpView.otp.length != 6) {
                    showToast("Enter 6 digit otp", 2)

                } else {
                    // The second appLogin argument carries the OTP, and its success arrives
                    // through loginRes.
                    viewModel.appLogin(binding.etPassword.getString(), dialogBinding.otpView.otp)
                }
            }
            bottomSheet.show()
        }

    }

    override fun backPressedEvent(): Boolean {
        // Only hides the keyboard; false is what BaseActivity receives from this hook.
        hideSoftKeyboard()
        return false
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so it repeats each time the screen becomes visible again.
        plutoConfig(binding.logo)
    }

}
