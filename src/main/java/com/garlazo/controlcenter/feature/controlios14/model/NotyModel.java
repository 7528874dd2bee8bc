package com.garlazo.controlcenter.feature.controlios14.model;

import android.app.PendingIntent;

/**
 * One posted notification as the notification panels show it. Only what the overlay service's
 * openNoty uses is here so far; the listener and the lists fill in the rest.
 */
public class NotyModel {
    /** The notification's content intent; it lives only in this process, so it is not saved. */
    private transient PendingIntent pendingIntent;

    public PendingIntent getPendingIntent() { return pendingIntent; }
    public void setPendingIntent(PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }
}
