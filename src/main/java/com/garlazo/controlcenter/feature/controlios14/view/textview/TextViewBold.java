/*
 * A TextView that, in each constructor, lets the superclass finish and then sets the typeface that
 * TypefaceUtils gives for "SFProText_Bold.ttf".
 */
package com.garlazo.controlcenter.feature.controlios14.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.TypefaceUtils;

/**
 * Silences the lint warning about extending the platform TextView instead of its AppCompat
 * counterpart.
 */
@SuppressLint("AppCompatCustomView")
public class TextViewBold extends TextView {
    public TextViewBold(Context context) {
        super(context);
        setTypeface(context);
    }

    private void setTypeface(Context context) {
        setTypeface(TypefaceUtils.getTypeface(context, "SFProText_Bold.ttf"));
    }

    public TextViewBold(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    /**
     * The helper runs after super, so the bold font overrides any typeface set by XML attributes
     * or the default style.
     */
    public TextViewBold(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }
}
