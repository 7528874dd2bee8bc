/*
 * Holds an app's icon, its label and a changeable flag for whether it is switched on in the list.
 */
package com.garlazo.controlcenter.data.model;

import android.graphics.drawable.Drawable;

/** An installed app in a focus's allowed-app list. */
public class ItemApp {
    private final Drawable iconApp;
    private final String name;
    /**
     * The only field that can change after construction, through setStart.
     */
    private boolean start;

    public ItemApp(Drawable iconApp, String name, boolean start) {
        this.iconApp = iconApp;
        this.name = name;
        this.start = start;
    }

    public Drawable getIconApp() { return iconApp; }
    public String getName() { return name; }
    public boolean isStart() { return start; }
    public void setStart(boolean start) { this.start = start; }
}
