package com.garlazo.controlcenter.ui.main.edgetriggers;

/**
 * The edge-trigger settings screen. Only the flag the edge handles read is here so far; the
 * screen itself is still to be written.
 */
public class SettingTouchFragment {
    /** True while the screen is open: the edge handles can then be dragged along their edge. */
    public static boolean isSetting = false;
}
