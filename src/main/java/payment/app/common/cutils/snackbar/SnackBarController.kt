/*
 * Carries snack bar events from any caller to a collecting screen. send never suspends, and events
 * wait in the buffered channel. ObserveAsEvent collects only while the screen is started, so an
 * event sent while the screen is stopped is handled when it returns.
 */
package payment.app.common.cutils.snackbar

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.withContext

data class SnackBarEvent(val status: Boolean, val message: String, val action: (() -> Unit)? = null)

/** Messages from view models to the ViewScreen on show. */
object SnackBarController {
    private val channel = Channel<SnackBarEvent>(Channel.BUFFERED)
    val event: Flow<SnackBarEvent> = channel.receiveAsFlow()

    fun send(event: SnackBarEvent) {
        // When the buffer is full, trySend fails and the event is dropped; the result is not
        // checked.
        channel.trySend(event)
    }
}

@Composable
fun <T> ObserveAsEvent(flow: Flow<T>, key1: Any? = null, onEvent: (T) -> Unit) {
    val lifecycleOwner = LocalLifecycleOwner.current
    LaunchedEffect(lifecycleOwner.lifecycle, key1, flow) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) { flow.collect(onEvent) }
        }
    }
}
