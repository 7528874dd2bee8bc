/*
 * A TextView set to the typeface TypefaceUtils returns for "Roboto_Bold.ttf". Each constructor
 * applies it once the superclass is built.
 */
package com.garlazo.controlcenter.feature.controlios14.view.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.TypefaceUtils;

@SuppressLint("AppCompatCustomView")
public class TextViewRobotoBold extends TextView {
    public TextViewRobotoBold(Context context) {
        super(context);
        setTypeface();
    }

    /**
     * This is public and final, so a subclass cannot override a method the constructors call
     * before the subclass fields exist. It reads the context through getContext() instead of a
     * parameter.
     */
    public final void setTypeface() {
        setTypeface(TypefaceUtils.getTypeface(getContext(), "Roboto_Bold.ttf"));

    }

    /**
     * getContext() is valid here because super has already stored the context.
     */
    public TextViewRobotoBold(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface();
    }

    public TextViewRobotoBold(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface();
    }
}
