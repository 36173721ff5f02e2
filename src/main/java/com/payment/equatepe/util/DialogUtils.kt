/*
 * Builds and shows dialogs, each already showing when returned, mostly paired with their content
 * view so callers can reach both. Only the bottom sheet builder is static; the rest need an
 * instance. The info and subscription dialogs inflate the same info layout and pass it through
 * createCustomBaseDialog as non-cancelable, full-width, wrap-content dialogs.
 */
package com.payment.equatepe.util

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.equatepe.R
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.model.getbalance.SubInfoModel
import com.payment.equatepe.ui.auth.ActivityLogin
import com.payment.equatepe.ui.subscription.SubscriptionActivity
import com.payment.equatepe.util.extension.clearNetworkToken
import com.payment.equatepe.util.extension.openActivity

class DialogUtils {


    companion object {
        /**
         * Wraps the binding's root in a bottom sheet with a dark_blur window background and shows
         * it at once.
         */
        fun createBottomSheet(
            binding: ViewDataBinding, cancelable: Boolean
        ): Pair<View, BottomSheetDialog> {
            val dialog = BottomSheetDialog(binding.root.context)
            // The root must have no parent yet, or attaching it as content throws
            // IllegalStateException.
            dialog.setContentView(binding.root)
            dialog.window?.setBackgroundDrawable(
                ColorDrawable(
                    binding.root.context.resources.getColor(
                        R.color.dark_blur
                    )
                )
            )
            dialog.setCancelable(cancelable)
            dialog.show()
            return Pair(binding.root, dialog)
        }
    }


    /**
     * Full-screen makes the window match the parent in both directions; otherwise it is full width
     * and as tall as its content.
     */
    fun createCustomDialog(
        view: View,
        cancelable: Boolean,
        isFullScreen: Boolean
    ): Pair<View, Dialog> {
        val dialog = Dialog(view.context)
        // The no-title feature must be requested before content is set, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)

        if (isFullScreen) {
            dialog.window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            dialog.window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        // A transparent window background lets the layout's own shape and corners show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                view.context.resources.getColor(
                    R.color.transparent
                )
            )
        )
        dialog.setCancelable(cancelable)
        dialog.show()
        return Pair(view, dialog)
    }

    /**
     * Builds a title-less dialog around the view, sized and given a transparent background the
     * same way as createCustomDialog, then shows it.
     */
    fun createCustomBaseDialog(
        view: View,
        cancelable: Boolean,
        isFullScreen: Boolean
    ): Pair<View, Dialog> {
        val dialog = Dialog(view.context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)

        if (isFullScreen) {
            dialog.window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        } else {
            dialog.window?.setLayout(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                view.context.resources.getColor(
                    R.color.transparent
                )
            )
        )
        dialog.setCancelable(cancelable)
        dialog.show()
        return Pair(view, dialog)
    }

    /**
     * Returns an info dialog with the title and description, already shown; it cannot be
     * dismissed by back or outside touch, so the caller closes it.
     */
    fun infoDialog(context: Activity, title:String, desc:String): Dialog {
        // Inflating with a null parent drops the root's XML layout params, so the window size
        // comes from the setLayout call in createCustomBaseDialog.
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.info_dialog_layout, null)
        dialogView.findViewById<TextView>(R.id.tvInfoTitle).text = title
        dialogView.findViewById<TextView>(R.id.tvInfoDes).text = desc
        return createCustomBaseDialog(dialogView, false, false).second

    }

    /**
     * Shows a non-cancelable dialog from the info layout with two actions: continue to
     * subscription, or sign out and return to login.
     */
    fun subscriptionDialog(
        context: Activity,
        title:String,
        desc:String,
        subInfoList: ArrayList<SubInfoModel>,
    ): Dialog {
        val dialogView = LayoutInflater.from(context)
            .inflate(R.layout.info_dialog_layout, null)
        val dialog = createCustomBaseDialog(dialogView, false, false)
        val tvInfoTitle=dialogView.findViewById<TextView>(R.id.tvInfoTitle)
        val tvInfoDes=dialogView.findViewById<TextView>(R.id.tvInfoDes)

        val continueBtn=dialogView.findViewById<TextView>(R.id.tvContinue)
        val loginBtn=dialogView.findViewById<TextView>(R.id.tvLogin)
        continueBtn.setOnClickListener {
            // The dialog is dismissed before the next screen starts, so it does not stay attached
            // to this activity.
            dialog.second.dismiss()
            context.startActivity(Intent(context, SubscriptionActivity::class.java))
        }
        loginBtn.setOnClickListener {
            // The token and stored preferences are cleared before the login screen opens.
            // finishAffinity then closes this task's activities, so Back cannot return to
            // signed-in screens.
            clearNetworkToken()
            AppPref.clearPref()
            openActivity(context,ActivityLogin::class.java)
            context.finishAffinity()
        }
        return dialog.second
    }
}
