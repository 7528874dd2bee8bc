/*
 * Shows an image clipped to the outline of its bg_circle background, center-cropped and measured
 * square. The picture can come from the civ_src attribute or a later setImageDrawable call.
 */
package com.jaldeza.view.circle

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView
import com.jaldeza.R
import kotlin.math.min

class CircleImageView : AppCompatImageView {

    private var customDrawable: Drawable? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        // Outline and clipping follow the background set next, so replacing the background changes
        // the clip shape.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        setBackgroundResource(R.drawable.bg_circle)
        scaleType = ScaleType.CENTER_CROP

        val a: TypedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CircleImageView, 0, 0)
        customDrawable = a.getDrawable(R.styleable.CircleImageView_civ_src)
        a.recycle()
        if (customDrawable != null) {
            setImageDrawable(customDrawable)
        }
    }

    /**
     * Uses the smaller spec size for both sides and ignores the spec modes. For example, 200 by
     * 120 measures 120 by 120. A spec whose size is 0 gives a zero-size view.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val min = min(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        setMeasuredDimension(min, min)
    }
}
