/*
 * Hosts the credit card flow as a Compose activity and also acts as the BaseRepoListener that
 * repository code reports to. On creation it registers itself in RepoListenerModule.current before
 * setting content, so the listener is in place once screens start requests. Loader calls are
 * forwarded to the shared apiLoader callback when one is set, and the network check always reports
 * connected.
 */
package payment.app.creditcard

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.clistner.RepoListenerModule
import payment.app.common.cutils.apiLoader

@AndroidEntryPoint(ComponentActivity::class)
class CreditCardActivity
@Inject
constructor() :
    Hilt_CreditCardActivity(),
    BaseRepoListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The weak reference lets the activity be collected after it is destroyed instead of being
        // kept alive by the module-level field.
        RepoListenerModule.current = WeakReference(this)
        enableEdgeToEdge()
        setContent {
            CreditCardActivityScreen()
        }
    }

    override val bearerToken: String
        get() = "Add token"

    override val apiKey: String
        get() = "Add key"

    override val appVersion: String
        get() = "Add version"

    override fun showLoader() {
        // Passes true to the shared loader callback; when no callback is registered the call is
        // skipped.
        if (apiLoader != null) {
            apiLoader?.invoke(true)
        }
    }

    override fun hideLoader() {
        if (apiLoader != null) {
            apiLoader?.invoke(false)
        }
    }

    override fun isNetworkConnected(): Boolean {
        return true
    }

    override fun shimmer(isLoading: Boolean, shimmerType: String) {
    }

    override fun showErrorMessage(message: String) {
    }

    override fun showMessage(message: String) {
    }
}
