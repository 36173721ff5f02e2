/*
 * Wraps a subclass's fetchData call as a flow of BaseState. It asks the listener about
 * connectivity and, when flag is set, to show and hide its loader.
 */
package payment.app.common.cnetwork

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import payment.app.common.clistner.BaseRepoListener
import payment.app.common.cmodel.BaseState
import retrofit2.Response

/** One request as a flow: Loading, then Success with the body or Error with the reason; [flag] shows the loader. */
abstract class NetworkBoundRepository<T>(private val listener: BaseRepoListener, private val flag: Boolean) {
    abstract suspend fun fetchData(): Response<T>

    fun asFlow(): Flow<BaseState<T>> = flow {
        emit(BaseState.Loading)
        // When offline, Error follows Loading at once; fetchData is never called and the loader is
        // never shown.
        if (!listener.isNetworkConnected()) return@flow emit(BaseState.Error("No internet connection"))
        if (flag) listener.showLoader()
        val state = try {
            val response = fetchData()
            val body = response.body()
            // A 2xx reply with no body also ends as Error, carrying the HTTP status message.
            if (response.isSuccessful && body != null) BaseState.Success(body) else BaseState.Error(response.message())
        } catch (e: Exception) {
            BaseState.Error(e.message ?: "Something went wrong")
        }
        if (flag) listener.hideLoader()
        emit(state)
    }
}
