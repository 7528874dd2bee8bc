/*
 * A TextView that sets the typeface from "SFProDisplay_Thin.ttf", obtained from TypefaceUtils, as
 * the final step of each of its three constructors.
 */
package com.garlazo.controlcenter.feature.controlios14.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.TypefaceUtils;

@SuppressLint("AppCompatCustomView")
public class TextViewThin extends TextView {
    public TextViewThin(Context context) {
        super(context);
        setTypeface(context);
    }

    /**
     * The lookup uses getContext(), which returns the context the superclass constructor stored
     * from this same argument.
     */
    private void setTypeface(Context context) {
        setTypeface(TypefaceUtils.getTypeface(getContext(), "SFProDisplay_Thin.ttf"));
    }

    public TextViewThin(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    /**
     * The helper runs after super so the thin font overrides attribute or style typefaces.
     */
    public TextViewThin(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }
}
