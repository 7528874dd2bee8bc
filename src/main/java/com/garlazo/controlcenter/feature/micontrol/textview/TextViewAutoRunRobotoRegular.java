/*
 * A single-line TextView that draws in a Roboto regular typeface and scrolls its text as an
 * endless marquee. Each constructor sets the typeface first and then runs applyStyle. applyStyle
 * reads an optional color from XML attributes into textColor and fixes the size, gravity and
 * marquee settings. setNewColor can later replace that color at runtime.
 */
package com.garlazo.controlcenter.feature.micontrol.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import unnamed.Styleables;
import unnamed.TypefaceUtils;

@SuppressLint("AppCompatCustomView")
public class TextViewAutoRunRobotoRegular extends TextView {
    /**
     * Holds the color last applied, so applyStyle and setNewColor stay in step; it stays white
     * when no attributes are given.
     */
    public int textColor = Color.WHITE;

    public TextViewAutoRunRobotoRegular(Context context) {
        super(context);
        setTypeface(context);
        applyStyle(context, null);
    }

    private void setTypeface(Context context) {
        this.setTypeface(TypefaceUtils.getTypeface(context, "Roboto_Regular.ttf"));
    }

    public final void applyStyle(Context _context, AttributeSet attrs) {
        if (this.isHardwareAccelerated()) {
            // Only views that are already hardware accelerated get a hardware layer; others keep
            // their default layer type.
            this.setLayerType(LAYER_TYPE_HARDWARE, null);
        }

        if (attrs != null) {
            TypedArray attributes = _context.getTheme().obtainStyledAttributes(
                    attrs, Styleables.TextViewAutoRunRobotoRegular, 0, 0);

            // Index 0 of the styleable array is read as the text color, falling back to white when
            // the attribute is absent.
            textColor = attributes.getColor(0
                    , Color.WHITE);
            // The TypedArray must be recycled after reading and not touched afterwards.
            attributes.recycle();
        }

        // This fixed 11sp size overrides any text size set in XML, because it runs after super has
        // applied the XML attributes.
        this.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        this.setTextColor(textColor);
        this.setGravity(Gravity.CENTER);

        // Scrolling marquee text
        this.setSingleLine();
        this.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // A limit of -1 makes the marquee repeat forever.
        this.setMarqueeRepeatLimit(-1);
        this.setHorizontallyScrolling(true);
        // TextView only animates a marquee while the view is selected or focused, so selecting it
        // starts the scroll.
        this.setSelected(true);
    }

    public void setNewColor(int color) {
        textColor = color;
        this.setTextColor(color);
    }


    public TextViewAutoRunRobotoRegular(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setTypeface(context);
        applyStyle(context, attrs);
    }

    public TextViewAutoRunRobotoRegular(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(context);
        applyStyle(context, attrs);
    }

}
