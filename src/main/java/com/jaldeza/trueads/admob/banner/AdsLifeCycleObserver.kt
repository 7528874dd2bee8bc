/*
 * Forwards an owner's lifecycle events to an AdsLifeCycleListener, picking one callback from each
 * event's target state and calling nothing for the rest.
 */
package com.jaldeza.trueads.admob.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AdsLifeCycleListener
import unnamed.AdsLogger

class AdsLifeCycleObserver(var adsLifeCycleListener: AdsLifeCycleListener?) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AdsLogger.log("onStateChanged AdsLifeCycleObserver "+event.targetState.name)
        val state = event.targetState
        // DESTROYED is tested first and RESUMED before STARTED. An ON_PAUSE event targets STARTED,
        // so it also calls onActivityStarted.
        when {
            state == Lifecycle.State.DESTROYED -> adsLifeCycleListener?.onActivityDestroyed()
            state.isAtLeast(Lifecycle.State.RESUMED) -> adsLifeCycleListener?.onActivityResumed()
            state.isAtLeast(Lifecycle.State.STARTED) -> adsLifeCycleListener?.onActivityStarted()
        }

    }
}
