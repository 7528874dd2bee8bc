/*
 * Forwards headset plug broadcasts to one optional listener. The shared instance from the
 * companion object is registered on a context, so callers share one receiver and one listener
 * slot. Unregistering also drops the listener, so setListener must be called again after a later
 * register.
 */
package com.garlazo.controlcenter.feature.micontrol.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

class HHeadsetReceiver : BroadcastReceiver() {
    private var listener: HeadsetListener? = null

    interface HeadsetListener {
        fun onHeadsetConnected()
        fun onHeadsetDisconnected()
    }

    fun setListener(listener: HeadsetListener?) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == Intent.ACTION_HEADSET_PLUG) {
            val status = intent.getIntExtra("state", -1)
            // State 0 means unplugged; any other value, including the -1 default when the extra is
            // missing, is reported as connected.
            if (status == 0) {
                // Disconnected
                listener?.onHeadsetDisconnected()
            } else {
                // Connected
                listener?.onHeadsetConnected()
            }
        }
    }
    fun register(context: Context) {
        val intentFilter = IntentFilter(Intent.ACTION_HEADSET_PLUG)
        try {
            // Errors such as a failed registration are printed and swallowed, so callers get no
            // failure signal.
            context.registerReceiver(this, intentFilter)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unregister(context: Context) {
        try {
            context.unregisterReceiver(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The listener is cleared even when unregistering threw, for example when the receiver was
        // never registered.
        listener = null
    }

    companion object{
        /**
         * The holder object creates the receiver once, so every caller of instance shares it.
         */
        val instance: HHeadsetReceiver by lazy{
            HHeadsetHolder.receiver
        }
        private object HHeadsetHolder{
            val receiver = HHeadsetReceiver()
        }

    }

}
