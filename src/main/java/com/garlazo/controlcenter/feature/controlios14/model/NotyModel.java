package com.garlazo.controlcenter.feature.controlios14.model;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * One posted notification as the notification panels show it, taken from its StatusBarNotification
 * by NotificationListener. isDelete is whether the user may clear it (not ongoing).
 */
public class NotyModel {
    private String keyNoty = "";
    private String pakage = "";
    private int uid;
    private int idNoty;
    private boolean isDelete = true;
    private NotyGroup.STATE state = NotyGroup.STATE.NONE;
    private String title = "";
    private String content = "";
    private long time;
    /** The big picture or large icon; not saved with the group. */
    private transient Bitmap imaBitmap;
    /** The notification's content intent; it lives only in this process, so it is not saved. */
    private transient PendingIntent pendingIntent;

    public String getKeyNoty() { return keyNoty; }
    public void setKeyNoty(String keyNoty) { this.keyNoty = keyNoty; }
    public String getPakage() { return pakage; }
    public void setPakage(String pakage) { this.pakage = pakage; }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public int getIdNoty() { return idNoty; }
    public void setIdNoty(int idNoty) { this.idNoty = idNoty; }
    public boolean isDelete() { return isDelete; }
    public void setDelete(boolean delete) { isDelete = delete; }
    public NotyGroup.STATE getState() { return state; }
    public void setState(NotyGroup.STATE state) { this.state = state; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public Bitmap getImaBitmap() { return imaBitmap; }
    public void setImaBitmap(Bitmap imaBitmap) { this.imaBitmap = imaBitmap; }
    public PendingIntent getPendingIntent() { return pendingIntent; }
    public void setPendingIntent(PendingIntent pendingIntent) { this.pendingIntent = pendingIntent; }
}
