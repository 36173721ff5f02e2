/*
 * Displays the merchant's wallet-load QR code with shop, address and mobile from AppPref, plus
 * account details and an image URL passed in the intent. onInit fills the texts and shows a loader
 * until the QR image callback hides it. setUpClicks lets the user share a capture of the
 * secInvoice section or close the screen.
 */
package com.payment.equatepe.ui

import android.os.Bundle
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.base.BaseActivity
import com.payment.equatepe.databinding.ActivityLoadWalletQrBinding
import com.payment.equatepe.ui.affliate.otherShareApps
import com.payment.equatepe.util.ViewSnapUtil
import com.payment.equatepe.util.extension.loadImageWithCallback

class LoadWalletQR : BaseActivity() {

    private val binding: ActivityLoadWalletQrBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoadWalletQrBinding.inflate(layoutInflater)
    }

    override fun addObservers() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onInit() {
        // Set values
        val address = AppPref.getValue("address")
        val city = AppPref.getValue("city")
        val state = AppPref.getValue("state")
        val pincode = AppPref.getValue("pincode")
        val shopName = AppPref.getValue("shopname")
        val userMobile = AppPref.getValue("user_mobile")

        binding.apply {
            // Joined as address, city, state, pincode with comma-and-space separators, whatever
            // each stored value holds.
            tvAddress.text = "${address}, ${city}, ${state}, ${pincode}"
            tvShop.text = shopName
            tvMerchantNumber.text = userMobile
            tvAccountDetails.text = intent.getStringExtra("accountDetails")

            showLoading()
            // The string template turns a missing qrUrl extra into the text null. The loader shown
            // just above stays up until this callback runs.
            imgQRCode.loadImageWithCallback("${intent.getStringExtra("qrUrl")}", {
                hideLoading()
            })
        }
    }

    override fun setUpClicks() {
        binding.apply {
            btnShare.setOnClickListener {
                // The lambda receives what ViewSnapUtil produces from secInvoice and hands it to
                // otherShareApps with a fixed title.
                ViewSnapUtil {
                    otherShareApps(
                        this@LoadWalletQR,
                        "Fund Request QR",
                        it
                    )
                }.getViewUri(secInvoice, this@LoadWalletQR)
            }

            imgBack.setOnClickListener {
                closeActivity()
            }
        }
    }
}
