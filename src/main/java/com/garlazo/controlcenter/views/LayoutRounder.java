/*
 * A FrameLayout that draws itself and its children into an offscreen bitmap, erases everything
 * outside a rounded rectangle with a cached alpha mask, and copies the result onto the real
 * canvas. init sets a 15 dp corner radius (converted to px through ScreenUtils) and the two
 * paints, and turns drawing on so draw runs. draw rebuilds the mask with createMaskBitmap only
 * when the canvas size changes, and that method reads cornerRadius at that moment.
 */
package com.garlazo.controlcenter.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.AdsLogger;
import unnamed.ScreenUtils;

public class LayoutRounder extends FrameLayout {
    public Bitmap maskBitmap;
    public Paint layerPaint;
    public Paint maskPaint;
    public float cornerRadius;

    /**
     * Fills the whole mask opaque, then erases a rounded rectangle with CLEAR, leaving opaque
     * alpha only in the four corner areas outside the curve. Because the mask is cached, a later
     * change to cornerRadius shows only after the size changes.
     */
    public final Bitmap createMaskBitmap(int w, int h) {
        Bitmap mask = Bitmap.createBitmap(w, h, Bitmap.Config.ALPHA_8);
        Canvas canvas = new Canvas(mask);

        Paint maskPaint1 = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint1.setColor(Color.WHITE);

        canvas.drawRect(0, 0, w, h,maskPaint1);

        maskPaint1.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

        RectF rect = new RectF(0, 0, w, h);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, maskPaint1);

        return mask;
    }
    public LayoutRounder(Context context) {
        super(context);
        init(context, null, 0);
    }

    public LayoutRounder(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public LayoutRounder(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(Context context, AttributeSet attrs, int defStyleAttr) {
        cornerRadius = ScreenUtils.dpToPx(getContext(),15);
        layerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        // Drawn with CLEAR, the mask erases the offscreen pixels where it is opaque, that is the
        // corners.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        setWillNotDraw(false);
    }

    @Override
    public void draw(Canvas canvas) {
        AdsLogger.e(".");
        // A new full-size ARGB bitmap is allocated on every draw; the view and its children render
        // into it instead of into the real canvas.
        Bitmap out = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas offscreenCanvas = new Canvas(out);
        super.draw(offscreenCanvas);
        // The mask is built at the canvas size and reused until that size changes.
        if (maskBitmap == null || maskBitmap.getWidth() != canvas.getWidth()
                || maskBitmap.getHeight() != canvas.getHeight()) {
            maskBitmap = createMaskBitmap(canvas.getWidth(), canvas.getHeight());
        }
        offscreenCanvas.drawBitmap(maskBitmap, 0f, 0f, maskPaint);
        canvas.drawBitmap(out, 0f, 0f, layerPaint);
    }
}
