/*
 * Gives each instance the Roboto Regular font from TypefaceUtils, whichever of the three
 * constructors builds it.
 */
package com.garlazo.controlcenter.feature.micontrol.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.TypefaceUtils;

/**
 * TextView that sets Roboto Regular after the superclass constructor, so it replaces any typeface
 * from XML or a style.
 */
@SuppressLint("AppCompatCustomView")
public class TextViewRobotoRegular extends TextView {
    public TextViewRobotoRegular(Context context) {
        super(context);
        setTypeface(context);
    }

    private void setTypeface(Context context){
        // The private setTypeface(Context) does not take a Typeface, so this call resolves to
        // TextView.setTypeface(Typeface) and does not recurse.
        this.setTypeface(TypefaceUtils.getTypeface(getContext(), "Roboto_Regular.ttf"));
    }

    public TextViewRobotoRegular(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
    }

    public TextViewRobotoRegular(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
    }
}
