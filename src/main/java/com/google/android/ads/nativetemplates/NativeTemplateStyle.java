package com.google.android.ads.nativetemplates;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

/** Look of a native ad template; null, 0 or a size of 0 or less leaves that part as the layout has it. */
public class NativeTemplateStyle {
    public Drawable mainBackgroundColor;
    public Typeface callToActionTextTypeface;
    public int callToActionTypefaceColor;
    public float callToActionTextSize;
    public Drawable callToActionBackgroundColor;
}
