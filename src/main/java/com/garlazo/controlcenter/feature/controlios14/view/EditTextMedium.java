/*
 * An EditText that replaces its typeface with the one TypefaceUtils returns for
 * "SFProText_Regular.ttf". Every constructor applies it last, so instances built in code and
 * instances inflated from XML render the same.
 */
package com.garlazo.controlcenter.feature.controlios14.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.TypefaceUtils;

@SuppressLint("AppCompatCustomView")
public class EditTextMedium extends EditText {
    public EditTextMedium(Context context) {
        super(context);
        setTypeface(context);
    }

    /**
     * Overloads the inherited setTypeface. The inner call passes a Typeface, so it resolves to
     * EditText's own setter and does not recurse.
     */
    private void setTypeface(Context context) {
        setTypeface(TypefaceUtils.getTypeface(context, "SFProText_Regular.ttf"));
    }

    public EditTextMedium(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTypeface(context);
    }

    public EditTextMedium(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setTypeface(context);
    }
}
