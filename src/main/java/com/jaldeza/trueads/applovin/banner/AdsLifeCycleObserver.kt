/*
 * Relays lifecycle events to an optional AdsLifeCycleListener, chosen by each event's target
 * state. Events that target CREATED or INITIALIZED, such as ON_STOP, reach no callback.
 */
package com.jaldeza.trueads.applovin.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import unnamed.AdsLifeCycleListener
import unnamed.AdsLogger

class AdsLifeCycleObserver(var adsLifeCycleListener: AdsLifeCycleListener?) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        AdsLogger.log("onStateChanged ${event.targetState.name}")
        when {
            event.targetState == Lifecycle.State.DESTROYED -> {
                adsLifeCycleListener?.onActivityDestroyed()
            }

            // RESUMED is tested before STARTED because a resumed state also passes the STARTED
            // check. ON_PAUSE targets STARTED, so it calls onActivityStarted.
            event.targetState.isAtLeast(Lifecycle.State.RESUMED) -> {
                adsLifeCycleListener?.onActivityResumed()
            }

            event.targetState.isAtLeast(Lifecycle.State.STARTED) -> {
                adsLifeCycleListener?.onActivityStarted()
            }
        }
    }
}
