/*
 * Tracks whether any of the app's activities is started. Starts and stops move one counter, and
 * state changes only when that counter crosses zero. Pluto registers it already counting the
 * visible activity and passes state on.
 */
package com.pluto.core.applifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData

/**
 * The app's foreground state, from its started activities; [started] counts those already started
 * when it is registered.
 */
internal class AppStateCallback(private var started: Int) : Application.ActivityLifecycleCallbacks {

    sealed class State {
        object Foreground : State()
        object Background : State()
    }

    val state = MutableLiveData<State>(if (started > 0) State.Foreground else State.Background)

    override fun onActivityStarted(activity: Activity) {
        // The post-increment compares the old count, so only the step from 0 to 1 sets Foreground.
        // A second activity that starts before the first stops leaves the count above zero and
        // changes nothing.
        if (started++ == 0) state.value = State.Foreground
    }

    override fun onActivityStopped(activity: Activity) {
        if (--started == 0) state.value = State.Background
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
