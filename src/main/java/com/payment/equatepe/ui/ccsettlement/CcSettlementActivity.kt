/*
 * Runs a credit-card settlement screen where the user sends money either to a wallet or to a bank
 * destination. On the wallet path, the amount and a 4-digit PIN are checked and sent as JSON to
 * HomeVM.ccSettlementRequest. On the bank path, a 10-digit mobile number fetches the beneficiary
 * list. If the view model reports a new remitter, a details section with name and OTP fields
 * appears, and submitting it registers the remitter. Results come back through LiveData observers
 * set in onInit. The isInfoShow flag is shared between the new-remitter observer, handleContinue
 * and the mobile text watcher.
 */
package com.payment.equatepe.ui.ccsettlement

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import com.payment.equatepe.R
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityCcSettlementBinding
import com.payment.equatepe.util.extension.getLength
import com.payment.equatepe.util.extension.getString
import com.payment.equatepe.util.extension.isEmpty
import com.payment.equatepe.util.extension.validateFieldsCheckWithHint
import com.payment.equatepe.viewmodels.HomeVM
import org.json.JSONObject
import payment.app.common.cutils.Print

class CcSettlementActivity : BaseActivity() {
    lateinit var binding: ActivityCcSettlementBinding

    // True once the remitter details section is shown for a new remitter
    private var isInfoShow : Boolean = false
    private lateinit var viewModel: HomeVM
    /**
     * Holds the destination chosen by the radio buttons; it is read only when the wallet-branch
     * request body is built.
     */
    private var type: String = "CCWALLET"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityCcSettlementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Pads the root view by the system-bar insets so content is not drawn under the bars after
        // enableEdgeToEdge.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        Print.log("CcSettlementActivity ==> ")

        binding.etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Count is the number of characters replaced by this edit, so a normal
                // one-character keystroke or deletion hides the remitter section, clears the
                // amount, PIN, remark, name and OTP fields, and makes the next submit look up the
                // number again.
                if (count < 10) {
                    isInfoShow = false
                    clearTextField(binding)
                    binding.etFName.setText("")
                    binding.etLName.setText("")
                    binding.etOtp.setText("")
                    binding.secInfo.visibility = View.GONE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // The two radio buttons are unchecked and checked by hand and swap the bank and wallet
        // layouts; switching also clears the amount, PIN and remark.
        binding.rbToWallet.setOnClickListener {
            binding.rbToWallet.isChecked = true
            binding.rbToBank.isChecked = false
            binding.llBank.visibility = View.GONE
            binding.llWallet.visibility = View.VISIBLE
            type = " CCWALLET"
            clearTextField(binding)
        }

        binding.rbToBank.setOnClickListener {
            binding.rbToWallet.isChecked = false
            binding.rbToBank.isChecked = true
            binding.llBank.visibility = View.VISIBLE
            binding.llWallet.visibility = View.GONE
            type = "CCBANK"
            clearTextField(binding)
        }

        binding.btnSubmit.setOnClickListener {
            // Bank submissions go through the remitter flow; otherwise the amount and a PIN of
            // exactly 4 characters are required before the settlement request is sent.
            if (binding.rbToBank.isChecked) {
                handleContinue()
            } else {
                if (isEmpty(binding.etAmount)) {
                    showToast("Please enter amount", 2)
                } else if (isEmpty(binding.etTpin) || getLength(binding.etTpin) != 4) {
                    showToast("Please enter valid pin", 2)
                } else {
                    val requestBody = JSONObject()
                    // Type defaults to ccwallet and becomes ccbank only when the type field equals
                    // CCBANK exactly.
                    requestBody.put("type", "ccwallet")
                    if (type == "CCBANK") {
                        requestBody.put("type", "ccbank")
                    }
                    requestBody.put("amount", getString(binding.etAmount))
                    requestBody.put("pin", getString(binding.etTpin))
                    viewModel.ccSettlementRequest(requestBody)
                }
            }
        }

        binding.tvRetry.setOnClickListener {
            val mobile = binding.etMobile.text.toString()
            // Retry repeats the beneficiary lookup, accepting only a number of exactly 10
            // characters.
            if(mobile.length == 10) {
                viewModel.getCCBenList(mobile)
            } else {
                showToast("Please enter valid number", 2)
            }
        }
    }

    /**
     * With the remitter section hidden, submit only looks up beneficiaries for the number. Once
     * the new-remitter observer has shown the section, submit requires all four fields and
     * registers the remitter.
     */
    private fun handleContinue() {
        val mobile = binding.etMobile.text.toString()
        if(mobile.length != 10) {
            showToast("Please enter valid number", 2)
        } else {
            if(isInfoShow) {
                val fieldsToValidate = arrayOf(
                    binding.etMobile,
                    binding.etFName,
                    binding.etLName,
                    binding.etOtp
                )
                if (validateFieldsCheckWithHint(fieldsToValidate)) {
                    val jsonObject = JSONObject()
                    jsonObject.put("mobile", mobile)
                    jsonObject.put("fname", getString(binding.etFName))
                    jsonObject.put("lname", getString(binding.etLName))
                    jsonObject.put("otp", getString(binding.etOtp))
                    jsonObject.put("mobile", mobile)
                    viewModel.registerRemitterCCPay(jsonObject, mobile)
                }
            } else {
                viewModel.getCCBenList(mobile)
            }
        }
    }

    private fun clearTextField(binding: ActivityCcSettlementBinding) {
        binding.etAmount.setText("")
        binding.etTpin.setText("")
        binding.etRemark.setText("")
    }

    override fun onInit() {
        // The view model must be assigned here before addObservers uses it, or the lateinit access
        // throws.
        viewModel = ViewModelProvider(this)[HomeVM::class.java]
        viewModel.ccSettlementRes.observe(this) {
            showErrorDialog(it, 2)
        }

        // A new-remitter response reveals the details section and sets isInfoShow, which switches
        // handleContinue to registration.
        viewModel.ccNewRemitterRes.observe(this) {
            binding.secInfo.visibility = View.VISIBLE
            isInfoShow = true
        }

        // A beneficiary-list response opens ActivityCCBenList, passing the mobile number, the
        // first and last names joined by a space, and the fixed type ccloadwallet.
        viewModel.ccBenListRes.observe(this) {
            val intent = Intent(this, ActivityCCBenList::class.java)
            println("Intent: ${it.mobile}")
            intent.putExtra("mobile", it.mobile)
            intent.putExtra("name", it.firstName + " "+ it.lastName)
            intent.putExtra("type", "ccloadwallet")
            startActivity(intent)
        }

        // After registration succeeds, the message is shown and the beneficiary lookup runs again
        // with the response's status value as its argument.
        viewModel.ccRemitterRegisterSuccess.observe(this) {
            showToast(it.message, 1)
            viewModel.getCCBenList(it.status)
        }

    }

    override fun addObservers() {
        viewModelDefault(viewModel)
    }

    /**
     * Returns true to BaseActivity's disableCustomBackPress hook for this screen.
     */
    override fun disableCustomBackPress(): Boolean {
        return true
    }
}
