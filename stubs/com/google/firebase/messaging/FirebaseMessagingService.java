// Stand-in for Firebase Cloud Messaging (firebase-messaging) FirebaseMessagingService, which no registry serves here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** A plain service: no token and no message ever arrives here. */
public class FirebaseMessagingService extends Service {

    public FirebaseMessagingService() {
    }

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
