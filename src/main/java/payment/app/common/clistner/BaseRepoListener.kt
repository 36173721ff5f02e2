package payment.app.common.clistner

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.lang.ref.WeakReference

/** What the repositories ask of the screen that started them: request headers, loader, messages. */
interface BaseRepoListener {
    val bearerToken: String
    val apiKey: String
    val appVersion: String
    fun showErrorMessage(message: String)
    fun showMessage(message: String)
    fun showLoader()
    fun hideLoader()
    fun shimmer(isLoading: Boolean, shimmerType: String)
    fun isNetworkConnected(): Boolean
}

/** Hands the view models' repositories the listener activity that is showing: it sets [current] in onCreate. */
@Module
@InstallIn(SingletonComponent::class)
object RepoListenerModule {
    /**
     * Weak, so a finished activity can be collected; once it is, repoListener throws
     * IllegalStateException.
     */
    var current = WeakReference<BaseRepoListener>(null)

    /**
     * Unscoped, so each injection reads current at that moment.
     */
    @Provides
    fun repoListener(): BaseRepoListener = checkNotNull(current.get()) { "no BaseRepoListener activity" }
}
