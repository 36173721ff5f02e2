/*
 * Builds a bottom-sheet dialog around the given binding's root, tints its window background with
 * the dark_blur color and shows it straight away. It returns the root view and the dialog so the
 * caller can wire up views and dismiss the dialog later.
 */
@file:JvmName("BottomSheetUtilsKt")

package com.payment.equatepe.ui.subscription

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.payment.equatepe.R
import payment.app.common.cutils.color

fun Context.createBottomSheet(
    binding: ViewBinding,
    cancelable: Boolean = true
): Pair<View, BottomSheetDialog> {
    val dialog = BottomSheetDialog(this)
    dialog.setContentView(binding.root)

    dialog.window?.setBackgroundDrawable(
        ColorDrawable(this.resources.color(R.color.dark_blur))
    )
    dialog.setCancelable(cancelable)
    dialog.show()

    return Pair(binding.root, dialog)
}
