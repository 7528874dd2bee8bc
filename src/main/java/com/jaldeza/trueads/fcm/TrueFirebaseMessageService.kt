/*
 * Receives Firebase Cloud Messaging callbacks and hands each message that carries a notification
 * payload to a process-wide MessageBus, whose LiveData lets observers receive it. Data-only
 * messages are dropped here.
 */
package com.jaldeza.trueads.fcm

import androidx.lifecycle.MutableLiveData
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class TrueFirebaseMessageService : FirebaseMessagingService() {

    val pictureKey = "picture"
    val TAG = "FCM"
    val serviceName = "Firebase Cloud Messaging"

    override fun onNewToken(token: String) {
        handleToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        val notification = remoteMessage.notification
        val data = remoteMessage.data
        if (notification != null) {
            MessageBus.getInstance()?.postMessage(remoteMessage)
        }
    }

    fun handleToken(token: String) {
    }

    class MessageBus private constructor() {
        companion object {
            private var instance: MessageBus? = null

            /**
             * Synchronized so two threads calling at once cannot create separate buses.
             */
            @Synchronized
            fun getInstance(): MessageBus? {
                if (instance == null) {
                    instance = MessageBus()
                }
                return instance
            }
        }

        val messageLiveData = MutableLiveData<RemoteMessage>()

        fun postMessage(remoteMessage: RemoteMessage) {
            // postValue works off the main thread; if several posts arrive before the main thread
            // runs, observers see only the last.
            messageLiveData.postValue(remoteMessage)
        }
    }
}
