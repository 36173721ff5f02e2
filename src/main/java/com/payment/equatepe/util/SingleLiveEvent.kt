package com.payment.equatepe.util

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value set on this LiveData once, not again to observers that resubscribe. setValue
 * raises a pending flag, and the wrapped observer clears it atomically before passing the value
 * on.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {
    private val mPending = AtomicBoolean(false)

    @MainThread
    override fun observe(
        owner: LifecycleOwner,
        observer: Observer<in T>
    ) {
        // This is only a warning: with several observers, whichever runs first clears the flag and
        // the others are skipped.
        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner, Observer<T> { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag is raised before dispatch so the wrapped observer sees it during
        // super.setValue.
        mPending.set(true)
        super.setValue(t)
    }

    fun call() {
        // Fires the event with a null payload; it goes through setValue, so it must run on the
        // main thread.
        value = null
    }

    companion object {
        private const val TAG = "SingleLiveEvent"
    }
}
