package com.garlazo.controlcenter.data.model;

/**
 * A focus mode (a row of FocusDataBase's focus table): its name, whether it is on, and whether it
 * turns on by itself when an allowed app opens.
 */
public class FocusIOS {
    private final long id;
    private final String name;
    private boolean startFocus;
    private final boolean startAutoAppOpen;

    public FocusIOS(long id, String name, boolean startFocus, boolean startAutoAppOpen) {
        this.id = id;
        this.name = name;
        this.startFocus = startFocus;
        this.startAutoAppOpen = startAutoAppOpen;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean getStartFocus() {
        return startFocus;
    }

    public void setStartFocus(boolean startFocus) {
        this.startFocus = startFocus;
    }

    public boolean getStartAutoAppOpen() {
        return startAutoAppOpen;
    }
}
