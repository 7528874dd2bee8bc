// Stand-in for Firebase Cloud Messaging (firebase-messaging) RemoteMessage, which no registry serves here.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.Map;

public class RemoteMessage {

    RemoteMessage() {
    }

    public Notification getNotification() {
        return null;
    }

    public Map<String, String> getData() {
        return Collections.emptyMap();
    }

    public static class Notification {
        Notification() {
        }
    }
}
