package com.google.android.ads.nativetemplates;

/** An ad slot view that notices a tap on itself, so the tap can be counted as an ad click. */
public interface CheckTouchableLayout {
    boolean checkClicked();

    void resetTouch();
}
