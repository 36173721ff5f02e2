package payment.app.common.cevent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** A one-time event kept in UI state: triggered with its content until the screen consumes it. */
sealed class StateEventWithContent<out T> {
    data class Triggered<T>(val content: T) : StateEventWithContent<T>()
    data object Consumed : StateEventWithContent<Nothing>()
}

fun <T> triggered(content: T): StateEventWithContent<T> = StateEventWithContent.Triggered(content)

fun consumed(): StateEventWithContent<Nothing> = StateEventWithContent.Consumed

/** Runs [action] once for a triggered event, then [consume]s it. */
@Composable
fun <T> SingleStateFlowEffect(stateFlow: StateEventWithContent<T>, consume: () -> Unit, action: suspend (T) -> Unit) {
    // Keyed on the event. Triggered is a data class, so re-triggering equal content without
    // consuming in between does not rerun action.
    LaunchedEffect(stateFlow) {
        if (stateFlow is StateEventWithContent.Triggered) {
            action(stateFlow.content)
            // Skipped if action is cancelled, which leaves the event triggered.
            consume()
        }
    }
}
