/*
 * Hosts the rent-pay screens. onCreate registers this activity as the shared repository listener,
 * sets how screens open other activities by class name, and shows RentPayAuthScreen inside a
 * Hilt-aware navigator. The listener's loader calls are routed to apiLoader.
 */
package payment.app.rentpayment

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.clistner.RepoListenerModule
import payment.app.common.cutils.apiLoader
import payment.app.common.cutils.compose.HiltNavigator
import payment.app.common.cutils.onActivityNavigation
import payment.app.rentpayment.ui.screen.auth.RentPayAuthScreen

/** Rent payment host: the auth screen with the "type" it is started with (ccpayment / ccloadwallet). */
@AndroidEntryPoint(ComponentActivity::class)
class RepaymentActivity : Hilt_RepaymentActivity(), BaseRepoListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reference is weak, so the listener slot does not keep a finished activity in memory.
        // It is set before setContent, so it is in place before any screen composes.
        RepoListenerModule.current = WeakReference(this)
        onActivityNavigation = { name, extras -> startActivity(Intent().setClassName(this, name).apply { extras.forEach { putExtra(it.key, it.value) } }) }
        // A missing "type" extra becomes an empty string.
        setContent { HiltNavigator(RentPayAuthScreen(intent.getStringExtra("type") ?: "")) }
    }

    override val bearerToken: String get() = "Add token"
    override val apiKey: String get() = "Add key"
    override val appVersion: String get() = "Add version"
    override fun showErrorMessage(message: String) {}
    override fun showMessage(message: String) {}
    /**
     * When apiLoader is not set, showing or hiding the loader does nothing.
     */
    override fun showLoader() { apiLoader?.invoke(true) }
    override fun hideLoader() { apiLoader?.invoke(false) }
    override fun shimmer(isLoading: Boolean, shimmerType: String) {}
    override fun isNetworkConnected(): Boolean = true
}
