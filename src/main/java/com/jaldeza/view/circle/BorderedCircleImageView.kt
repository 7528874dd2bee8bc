/*
 * Draws a circular image with a coloured ring. The frame's background is tinted with the border
 * colour, and the child CircleImageView is inset by padding equal to the border size, so the ring
 * shows around it. Size, colour and source come from XML attributes read once in the constructor.
 * Changing the public fields afterwards does not update the background, padding or image.
 */
package com.jaldeza.view.circle

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.jaldeza.R

class BorderedCircleImageView : FrameLayout {

    var sourceDrawable: Drawable? = null
    var borderSize: Int = 0
    var borderColor: Int = Color.GRAY

    var imageView: CircleImageView? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):super(context, attrs,
        defStyleAttr){
        // Clips the frame and its child to the outline of the background set below.
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true

        val a = context.obtainStyledAttributes(attrs, R.styleable.BorderedCircleImageView, 0, 0)
        borderSize = a.getDimensionPixelSize(R.styleable.BorderedCircleImageView_bciv_border_size, 0)
        borderColor = a.getColor(R.styleable.BorderedCircleImageView_bciv_border_color, borderColor)
        sourceDrawable = a.getDrawable(R.styleable.BorderedCircleImageView_bciv_src)
        a.recycle()

        // Each read of backgroundDrawable builds a new mutated copy, so tinting it leaves other
        // users of bg_circle unchanged.
        val drawable = backgroundDrawable
        background = drawable
        // Example: a 4px border on a 100px frame leaves a 92px image inside a 4px ring.
        setPadding(borderSize, borderSize, borderSize, borderSize)

        val view = circleImageView
        imageView = view
        if (sourceDrawable != null) {
            view.setImageDrawable(sourceDrawable);
        }
        addView(imageView)
    }

    private val backgroundDrawable: Drawable
        get() {
            val d = context.getDrawable(R.drawable.bg_circle)!!.mutate() as GradientDrawable
            d.setColor(borderColor)
            return d
        }

    private val circleImageView: CircleImageView
        get() {
            val imageView = CircleImageView(context)
            imageView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
            return imageView
        }
}
