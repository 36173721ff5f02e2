/*
 * Shows the debug notification whenever the observed app state becomes Foreground and removes it
 * on any other state. The observer has no lifecycle owner, so it stays registered for the
 * manager's lifetime.
 */
package com.pluto.core.notification

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pluto.core.applifecycle.AppStateCallback

internal class NotificationManager(application: Application, state: MutableLiveData<AppStateCallback.State>) {

    private val debugNotification: DebugNotification =
        DebugNotification(application.applicationContext)

    init {
        state.observeForever {
            if (it is AppStateCallback.State.Foreground) debugNotification.add()
            else debugNotification.remove()
        }
    }
}
