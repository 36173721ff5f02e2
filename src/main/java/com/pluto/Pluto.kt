package com.pluto

import android.app.Application
import com.pluto.core.applifecycle.AppStateCallback
import com.pluto.core.notification.NotificationManager

/** The debugger's entry: installed once from a visible screen, its notification then follows the app's foreground state. */
object Pluto {
    private var appState: AppStateCallback? = null

    fun install(application: Application) {
        // Later calls return here, so the callbacks and the notification observer are registered
        // only once.
        if (appState != null) return
        // started = 1 counts the calling screen, which is already started when the callback is
        // registered.
        appState = AppStateCallback(started = 1).also {
            application.registerActivityLifecycleCallbacks(it)
            NotificationManager(application, it.state)
        }
    }
}
