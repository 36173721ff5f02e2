package payment.app.common.cviewmodel

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import payment.app.common.cmodel.BaseState

/** The screens observe [stateObserver] from composition, so an observer gets the states published after it came, not the last one again. */
abstract class BaseViewModel<S> : ViewModel() {
    /**
     * LiveData hands a new observer the current value. This wrapper skips that value when it is
     * the same object, so re-observing after returning to a screen does not replay, say, an old
     * error toast.
     */
    private val state = object : MutableLiveData<S>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in S>) {
            var before: Any? = value
            // Clearing before means only the first delivery is checked; later publications of the
            // same object still arrive.
            super.observe(owner) { if (it !== before) { before = null; observer.onChanged(it) } }
        }
    }
    val stateObserver: LiveData<S> get() = state

    fun publishState(s: S) {
        // setValue must run on the main thread.
        state.value = s
    }

    /** Publishes a request's answer or its error; loading is not published. */
    protected fun <T> publish(flow: Flow<BaseState<T>>, success: (T) -> S, error: (String) -> S) {
        // Collection ends when the view model is cleared; any state other than Success or Error is
        // ignored.
        viewModelScope.launch {
            flow.collect { state ->
                when (state) {
                    is BaseState.Success -> publishState(success(state.response))
                    is BaseState.Error -> publishState(error(state.message))
                    else -> {}
                }
            }
        }
    }

    abstract fun onInitialized(bundle: Bundle)
}

/** Observes [data] from composition with one observer, however often the screen recomposes; it is removed when the screen leaves. */
@Composable
fun <S> ObserveState(data: LiveData<S>, onChanged: (S) -> Unit) {
    val owner = LocalLifecycleOwner.current
    // The latest onChanged is called without re-registering the observer.
    val handler by rememberUpdatedState(onChanged)
    // A new lifecycle owner or LiveData removes the old observer and adds a new one.
    DisposableEffect(data, owner) {
        val observer = Observer<S> { handler(it) }
        data.observe(owner, observer)
        onDispose { data.removeObserver(observer) }
    }
}

abstract class CBaseViewModel : ViewModel()
