/*
 * Hosts the money transfer flow and acts as its BaseRepoListener. onCreate registers the activity,
 * then composes a HiltNavigator given an XDmtSearchAccountScreen, with no theme wrapper. The
 * loader calls forward to the apiLoader callback.
 */
package payment.app.moneytransfer

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.clistner.RepoListenerModule
import payment.app.common.cutils.apiLoader
import payment.app.common.cutils.compose.HiltNavigator
import payment.app.moneytransfer.ui.screen.xdmt.searchaccount.XDmtSearchAccountScreen

@AndroidEntryPoint(ComponentActivity::class)
class MoneyTransferActivity : Hilt_MoneyTransferActivity(), BaseRepoListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The reference is weak, so this registration does not keep the activity alive. It is set
        // before setContent, so it is in place when the first screen composes.
        RepoListenerModule.current = WeakReference(this)
        enableEdgeToEdge()
        setContent {
            HiltNavigator(XDmtSearchAccountScreen())
        }
    }

    override val bearerToken: String
        get() = "Add token"
    override val apiKey: String
        get() = "Add key"
    override val appVersion: String
        get() = "Add version"

    override fun showErrorMessage(message: String) {}

    override fun showMessage(message: String) {}

    override fun showLoader() {
        // If no apiLoader has been set, this call does nothing.
        apiLoader?.invoke(true)
    }

    override fun hideLoader() {
        apiLoader?.invoke(false)
    }

    override fun shimmer(isLoading: Boolean, shimmerType: String) {}

    override fun isNetworkConnected(): Boolean = true
}
