/*
 * Hosts the LIC screen and acts as the shared repository listener: onCreate registers it (weakly
 * held) and then draws LicMainPage edge to edge. Its loader methods forward true or false to the
 * shared apiLoader callback and do nothing while that callback is null.
 */
package payment.app.lic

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
class LicActivity @Inject constructor() : Hilt_LicActivity(), BaseRepoListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered before setContent so code that runs while composing finds this listener, and
        // the weak reference does not keep a destroyed activity alive.
        RepoListenerModule.current = WeakReference(this)
        enableEdgeToEdge()
        setContent {
            LicMainPage()
        }
    }

    override val bearerToken: String
        get() = "Add token"
    override val apiKey: String
        get() = "Add key"
    override val appVersion: String
        get() = "Add version"

    override fun showErrorMessage(message: String) {

    }

    override fun showMessage(message: String) {
    }

    override fun showLoader() {
        apiLoader?.invoke(true)
    }

    override fun hideLoader() {
        apiLoader?.invoke(false)
    }

    override fun shimmer(isLoading: Boolean, shimmerType: String) {
    }

    override fun isNetworkConnected(): Boolean {
        return true
    }
}
