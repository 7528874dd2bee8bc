/*
 * A TextView that sets a Roboto medium typeface from TypefaceUtils in every constructor and then
 * calls init.
 */
package com.garlazo.controlcenter.feature.micontrol.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.TypefaceUtils;

@SuppressLint("AppCompatCustomView")
public class TextViewRobotoMedium extends TextView {
    public TextViewRobotoMedium(Context context) {
        super(context);
        setTypeface(context);
        init();
    }

    private void setTypeface(Context context){
        this.setTypeface(TypefaceUtils.getTypeface(getContext(), "Roboto_Medium.ttf"));
    }

    public TextViewRobotoMedium(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
        init();
    }

    public TextViewRobotoMedium(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
        init();
    }

    /**
     * Each constructor calls this last, after the typeface is set; with an empty body, the
     * typeface is the only change the class makes.
     */
    public final void init() {}
}
