/*
 * Reacts to package broadcasts by name of action. A removal goes to the app's startup helper as a
 * PACKAGE_REMOVE event with the package name. An addition or a replacement is posted on the
 * default EventBus as a MessageEvent carrying the package name, with code 5 for added and 8 for
 * replaced.
 */
package com.garlazo.controlcenter.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.garlazo.controlcenter.App
import com.garlazo.controlcenter.common.models.MessageEvent
import org.greenrobot.eventbus.EventBus

class ApplicationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "android.intent.action.PACKAGE_REMOVED") {
            // For package broadcasts the data URI has the form package:<name>, so this part is the
            // package name; it may be null and is passed on unchanged.
            val pkg = intent.data?.encodedSchemeSpecificPart
            App.instance.startupHelper.handleEvent("PACKAGE_REMOVE", pkg)
        }


        if (intent.action == "android.intent.action.PACKAGE_ADDED") {
            val packageState = if (intent.data == null) {
                null
            } else {
                intent.data?.encodedSchemeSpecificPart?.let {
                    MessageEvent(5, it)
                }

            }
            // packageState is null when the intent has no data or no package part; nothing is
            // posted then.
            if (packageState != null) EventBus.getDefault().post(packageState)
        }

        if (intent.action == "android.intent.action.PACKAGE_REPLACED") {
            // Nothing is posted when the intent has no data or no package part.
            intent.data?.encodedSchemeSpecificPart?.let { EventBus.getDefault().post(MessageEvent(8, it)) }
        }
    }
}
