/*
 * Shows the subscription review sheet with the given amount and duration filled into the text,
 * plus the stored user name and mobile. It then reports the terms checkbox state to the caller on
 * each pay click.
 */
package com.payment.equatepe.ui.subscription

import android.app.Activity
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.databinding.SubscriptionTermsconditionBinding
import payment.app.common.cutils.Print

fun subscriptionTermsConditionBottomSheet(
    context: Activity,
    amount: String, duration: String,
    onPayNowClick: (Boolean) -> Unit
) {
    val binding = SubscriptionTermsconditionBinding.inflate(context.layoutInflater)
    val bottomSheet = context.createBottomSheet(binding)

    Print.log("Amount $amount Duration $duration")
    // The review line takes only the amount, while the other three strings take both amount and
    // duration.
    binding.tvReviewDesc.text = context.getString(R.string.sub_review_desc, amount)
    binding.tvPriceDesc.text = context.getString(R.string.sub_amount_desc, amount, duration)
    binding.cbAgree.text = context.getString(R.string.sub_terms, amount, duration)
    binding.tvTotalPrice.text = context.getString(R.string.sub_total_amount, amount, duration)

    binding.tvName.text = AppPref.getValue("user_name")
    binding.tvMobile.text = AppPref.getValue("user_mobile")

    binding.ivBack.setOnClickListener {
        bottomSheet.second.dismiss()
    }

    // The callback gets the checkbox state on every click. The sheet closes only when it is
    // checked, so an unchecked click leaves it open for the caller to react.
    binding.payNow.setOnClickListener {
        onPayNowClick.invoke(binding.cbAgree.isChecked)
        if (binding.cbAgree.isChecked) {
            bottomSheet.second.dismiss()
        }
    }
}
