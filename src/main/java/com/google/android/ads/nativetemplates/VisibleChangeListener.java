package com.google.android.ads.nativetemplates;

import android.view.View;

/** Told when an ad slot view's visibility changes (from View.onVisibilityChanged). */
public interface VisibleChangeListener {
    void onVisibilityChanged(View changedView, int visibility);
}
