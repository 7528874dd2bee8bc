/*
 * Turns headset plug broadcasts into calls on a single listener. The shared instance is built
 * lazily through the companion. Callers register it with a Context, set a listener, and later
 * unregister it, which also drops the listener. Errors from registering or unregistering are
 * printed and swallowed rather than thrown.
 */
package com.garlazo.controlcenter.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class HHeadsetReceiver : BroadcastReceiver() {
    private var listener: HeadsetListener? = null

    // ---- Public API ----

    interface HeadsetListener {
        fun onHeadsetConnected()
        fun onHeadsetDisconnected()
    }

    fun register(context: Context) {
        val filter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        try {
            context.registerReceiver(this, filter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Changing the listener does not touch registration; with null set, broadcasts still arrive
     * but are ignored.
     */
    fun setListener(listener: HeadsetListener?) {
        this.listener = listener
    }

    fun unregister(context: Context) {
        try {
            context.unregisterReceiver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is cleared even when unregisterReceiver throws, for example for a receiver
        // that was never registered.
        listener = null
    }

    // ---- BroadcastReceiver implementation ----

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_HEADSET_PLUG) {
            val state = intent.getIntExtra("state", -1)
            if (state == 0) {
                // Headset disconnected
                listener?.onHeadsetDisconnected()
            } else {
                // Any other state, including a missing extra, counts as connected
                listener?.onHeadsetConnected()
            }
        }
    }

    // ---- Singleton Holder (Lazy) ----

    companion object {
        val instance: HHeadsetReceiver
            get() = InstanceProvider.value

        /**
         * Lazy wraps the holder object, so the receiver is created on the first read of instance
         * and every later read returns that same object.
         */
        private val InstanceProvider: Lazy<HHeadsetReceiver> = lazy { SingletonHolder.receiver }
    }

    // ---- Singleton provider ----

    private object SingletonHolder {
        val receiver: HHeadsetReceiver = HHeadsetReceiver()
    }
}
