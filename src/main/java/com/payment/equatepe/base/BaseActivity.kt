package com.payment.equatepe.base

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.payment.equatepe.app.AppPref

/** The app's screens: onCreate runs [onInit], [addObservers] and [setUpClicks]; back runs [backPressedEvent] first. */
open class BaseActivity : AppCompatActivity() {
    private var loader: Dialog? = null
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var resultCallBack: ((Intent?, Int) -> Unit)? = null
    val appLocationLat: String get() = AppPref.getValue(AppPref.PREF_LATITUDE)
    val appLocationLong: String get() = AppPref.getValue(AppPref.PREF_LONGITUDE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit()
        addObservers()
        setUpClicks()
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed.
        if (!disableCustomBackPress()) onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (!backPressedEvent()) {
                    // Disabled before re-dispatching, otherwise onBackPressed() would land in this
                    // callback again and loop. It stays disabled afterwards, so later back presses
                    // skip backPressedEvent().
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    open fun onInit() {}

    open fun addObservers() {}

    open fun setUpClicks() {}

    /** True when the screen handled back itself. */
    open fun backPressedEvent(): Boolean = false

    /** True when plain back is wanted, without [backPressedEvent]. */
    open fun disableCustomBackPress(): Boolean = false

    /** Registers the launcher of [launchForResult]; call it before the screen starts (e.g. in init). */
    fun initCallBack() {
        // registerForActivityResult throws IllegalStateException once the activity is STARTED.
        // Without this call resultLauncher stays null and launchForResult does nothing.
        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            resultCallBack?.invoke(it.data, it.resultCode)
        }
    }

    fun launchForResult(intent: Intent, cb: (Intent?, Int) -> Unit) {
        // Only one callback is held, so a second launch before the first result replaces it. The
        // first result then goes to the newer callback.
        resultCallBack = cb
        resultLauncher?.launch(intent)
    }

    /** type: 1 success, 2 warning, 3 error. */
    fun showToast(msg: String?, type: Int = 1) {
        // A null message shows an empty toast. Type 3 stays longer; 1, 2 and any other value are
        // short.
        Toast.makeText(this, msg ?: "", if (type == 3) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }

    fun showErrorDialog(msg: String?, type: Int) {
        // Type 1 is titled Success, 3 Failed, and every other type Message.
        AlertDialog.Builder(this)
            .setTitle(if (type == 1) "Success" else if (type == 3) "Failed" else "Message")
            .setMessage(msg)
            .setPositiveButton("OK", null)
            .show()
    }

    fun showLoading() {
        // Skipped while a loader is showing, so repeated calls never stack dialogs. Also skipped
        // once finishing, since a dialog on a closing window can leak.
        if (loader?.isShowing == true || isFinishing) return
        loader = Dialog(this).apply {
            setContentView(ProgressBar(context))
            // Not cancelable, so the user cannot dismiss the loader while a call is still running.
            setCancelable(false)
            show()
        }
    }

    fun hideLoading() {
        loader?.dismiss()
        // Cleared so the next showLoading() builds a fresh dialog instead of reusing a dismissed
        // one.
        loader = null
    }

    fun closeActivity() = finish()

    /** Shows the view model's loading state, and its errors as a toast or, with [isErrorDialog], a dialog. */
    fun viewModelDefault(vm: BaseViewModel, isErrorDialog: Boolean = false) {
        // Both observers follow this activity's lifecycle and stop when it is destroyed.
        vm.loading.observe(this) { if (it) showLoading() else hideLoading() }
        vm.error.observe(this) { if (isErrorDialog) showErrorDialog(it, 3) else showToast(it, 3) }
    }

    /** Stores the last known position, sent with each request, when location is allowed; [force] asks for the permission. */
    fun getLocationCoordinates(force: Boolean = false) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Request code 1 is not handled here, so the caller must call again once permission is
            // granted.
            if (force) ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1)
            return
        }
        val manager = getSystemService(LOCATION_SERVICE) as LocationManager
        // Takes the first enabled provider that has a cached fix. With none, the values stored
        // earlier are kept.
        val location = manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) } ?: return
        AppPref.setValue(AppPref.PREF_LATITUDE, "${location.latitude}")
        AppPref.setValue(AppPref.PREF_LONGITUDE, "${location.longitude}")
    }

    /** Push messaging is not part of this build, so there is no token to store. */
    fun initFirebase() {}
}
