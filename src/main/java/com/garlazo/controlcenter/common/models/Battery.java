/*
 * Mutable holder pairing a battery level with the isChange flag; no range check is made, so any
 * int, negative included, is stored as given.
 */
package com.garlazo.controlcenter.common.models;

public class Battery {
    private int level;
    private boolean isChange;

    public Battery(int level, boolean isChange) {
        this.level = level;
        this.isChange = isChange;
    }

    public int getLevel() {
        return level;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public void setLevel(int level) {
        this.level = level;
    }
}
