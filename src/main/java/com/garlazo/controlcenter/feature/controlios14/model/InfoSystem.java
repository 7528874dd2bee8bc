package com.garlazo.controlcenter.feature.controlios14.model;

/**
 * A tile of the MIUI control centre and shade, stored as JSON under action_mi_select /
 * action_shade_select. App.parseInfoSystems reads the stored keys by position (name, uri, type), so
 * these three fields come first, in this order, and are never null; the icon is a drawable id,
 * resolved again from the name after parsing.
 */
public class InfoSystem {
    private String name;
    private String uri;
    private int type;
    private int icon;

    /** iconName is the saved icon, empty after parsing; the icon id is set with setIcon. */
    public InfoSystem(String name, String iconName, String uri, int type) {
        this.name = name;
        this.uri = uri;
        this.type = type;
    }

    public String getName() { return name; }
    public String getUri() { return uri; }
    public int getType() { return type; }
    public int getIcon() { return icon; }
    public void setIcon(int icon) { this.icon = icon; }
}
