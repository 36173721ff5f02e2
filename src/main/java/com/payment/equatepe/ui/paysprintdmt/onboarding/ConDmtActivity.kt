/*
 * Collects a mobile number and posts it with the stored user id and app token through
 * ConDmtViewModel.conDmtApi. When a ConDmtModel arrives on conDmt, the screen hands its partner
 * id, API key and merchant code to DmtHostActivity and closes. Failures arrive on errorMessage and
 * show as toasts. A result launcher logs the response extra on OK and shows a dialog on cancel,
 * and onDestroy dismisses that dialog.
 */
package com.payment.equatepe.ui.paysprintdmt.onboarding

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.databinding.ActivityCondmtBinding
import com.payment.equatepe.util.Print
import com.payment.equatepe.util.extension.decode
import com.payment.equatepe.util.extension.toast
import welsabex.mobile.sdk.base.BaseActivity
import welsabex.mobile.sdk.util.extensions.toJson
import welsabex.mobile.sdk.util.validator.KVM
import it.services.pspwdmt.ui.DmtHostActivity
import org.json.JSONObject
import payment.app.common.sharepref.BaseSharePref

class ConDmtActivity : BaseActivity() {
    private lateinit var binding: ActivityCondmtBinding
    /**
     * Held as a Lazy and read through .value, so the ViewModelProvider lookup first runs inside
     * initBinder, after the activity has been created.
     */
    val viewModel = lazy {
        ViewModelProvider(this).get(ConDmtViewModel::class.java)
    }
    lateinit var dmtPwLauncher: ActivityResultLauncher<Intent>
    /**
     * Kept so onDestroy can dismiss it; a dialog still showing when the activity is destroyed
     * would leak its window.
     */
    private var alertDialog: AlertDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCondmtBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBinder()
        binding.btnContinue.setOnClickListener {
            if (isValid()) {
                callConDmtApi()
            }
        }
        // Registered in onCreate because registerForActivityResult must be called before the
        // activity reaches STARTED.
        dmtPwLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data: Intent? = result.data
                    // Null when the result carries no Intent or no "response" extra, in which case
                    // the log prints "null".
                    val res = data?.getStringExtra("response")
                    Print.P("PW_RESPONSE : $res")

                } else if (result.resultCode == RESULT_CANCELED) {
                    alertDialog = AlertDialog.Builder(this).setMessage("Transaction Aborted")
                        .setPositiveButton("OK",null).show()
                }
            }



    }


    private fun initBinder() {
        viewModel.value.errorMessage.observe(this) {
            if (it != null) {
                toast(it.message)
            }
        }
        // Each posted model starts DmtHostActivity. A null pId or apiKey skips decode and puts a
        // null extra. Calling finish removes this screen, so going back from the host does not
        // return here.
        viewModel.value.conDmt.observe(this) {
            Print.P("DmtHostActivity ==> ${it.toJson()}")
            val intent = Intent(this, DmtHostActivity::class.java)
            intent.putExtra("partnerId", it.data.pId?.decode())
            intent.putExtra("partnerApiKey", it.data.apiKey?.decode())
            intent.putExtra("merchantCode", it.data.merchantCode)
            startActivity(intent)
            finish()
        }
    }

    private fun isValid(): Boolean {
        val list = ArrayList<KVM>()
        // Only the mobile field is checked; isValidUtil decides pass or fail for the whole list.
        list.add(KVM(binding.etMobile, "Mobile No"))
        return KVM.isValidUtil(list, this)
    }

    private fun callConDmtApi() {
        val obj = JSONObject()
        obj.put("user_id", BaseSharePref.BaseUserId)
        obj.put("mobile", binding.etMobile.text.toString().trim())
        obj.put("latitude", "11.1111")
        obj.put("longitude", "22.2222")
        obj.put("token", AppPref.getValue("apptoken"))
        viewModel.value.conDmtApi(obj)
    }

    override fun onDestroy() {
        super.onDestroy()
        alertDialog?.dismiss()
    }
}
