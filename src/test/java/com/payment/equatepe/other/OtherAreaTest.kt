package com.payment.equatepe.other

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.payment.equatepe.ServerTest
import com.payment.equatepe.app.AppPref
import com.payment.equatepe.viewmodels.AuthVM
import com.payment.equatepe.waitFor
import org.robolectric.Shadows.shadowOf

/** Signs in through the app's own login calls, so the prefs hold the session the screens send. */
abstract class OtherAreaTest : ServerTest() {
    fun signIn(mobile: String, password: String) {
        AppPref.setValue(AppPref.PREF_USER_MOBILE, mobile)
        val vm = AuthVM()
        vm.appLogin(password)
        waitFor { vm.loginOtpRes.value != null }
        vm.appLogin(password, server.lastOtp(mobile))
        waitFor { vm.loginRes.value != null }
    }

    fun nextScreen(activity: Activity) = shadowOf(activity).peekNextStartedActivity()

    /** The rows a list shows, once its answer has been bound. */
    fun rows(rv: RecyclerView, count: Int): List<View> {
        waitFor { rv.measure(0, 0); rv.layout(0, 0, 1080, 4000); rv.childCount >= count }
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }
}
