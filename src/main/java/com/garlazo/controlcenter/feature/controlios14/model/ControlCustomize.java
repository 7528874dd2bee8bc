package com.garlazo.controlcenter.feature.controlios14.model;

import android.graphics.drawable.Drawable;

/**
 * A control of the Customize control screen: a built-in shortcut (packageName is its title key, as
 * control_customize_save stores it) or a launchable app (packageName is the app's package).
 */
public class ControlCustomize {
    private final int padding;
    private final String title;
    private Drawable icon;
    private final String packageName;

    /** A nonzero padding insets the icon (the built-in shortcuts); a null icon is loaded when shown. */
    public ControlCustomize(int padding, String title, Drawable icon, String packageName) {
        this.padding = padding;
        this.title = title;
        this.icon = icon;
        this.packageName = packageName;
    }

    public int getPadding() {
        return padding;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public String getPackageName() {
        return packageName;
    }
}
