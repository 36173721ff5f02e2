package com.payment.equatepe.base

import androidx.fragment.app.Fragment

/** Fragments of a [BaseActivity]: messages and the loader go through their activity. */
open class BaseFragment : Fragment() {
    /**
     * requireActivity() throws while detached, and the cast throws when the host is not a
     * BaseActivity.
     */
    private val base get() = requireActivity() as BaseActivity

    fun showToast(msg: String?, type: Int = 1) = base.showToast(msg, type)

    fun showErrorDialog(msg: String?, type: Int) = base.showErrorDialog(msg, type)

    fun showLoading() = base.showLoading()

    fun hideLoading() = base.hideLoading()

    fun vmErrorAndValidation(vm: BaseViewModel) {
        // viewLifecycleOwner is only available once the view exists, from onCreateView until
        // onDestroyView.
        vm.error.observe(viewLifecycleOwner) { showToast(it, 3) }
    }
}
