/*
 * Draws the battery status from the system battery broadcast. On attach it registers the receiver
 * for ACTION_BATTERY_CHANGED and feeds it the sticky intent at once. The receiver calls
 * onBatteryChanged, which stores the clamped level and charging state and triggers both a
 * re-measure and a redraw. onMeasure and onDraw share one geometry: optional text, a 4 dp gap, a
 * 24 dp body, a 1 dp gap and a 2 dp tip.
 */
package com.garlazo.controlcenter.feature.controlios14.view.status;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.receiver.BatteryBroadCast;

/**
 * The status bar's battery: the level as text ("80%") and a battery outline filled to the level,
 * green while charging, red when low. BatteryBroadCast gives the level in tenths.
 */
public class BatteryView extends View implements BatteryBroadCast.OnBatteryChangedListener {
    /**
     * The receiver reports back to this view through onBatteryChanged.
     */
    private final BatteryBroadCast receiver = new BatteryBroadCast(this);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float density;
    /**
     * Shows full (10) until the first broadcast arrives.
     */
    private int level = 10;
    private boolean charging;
    private boolean showText = true;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(12 * density);
        textPaint.setFakeBoldText(true);
    }

    /** Shows (VISIBLE) or hides the percentage beside the battery. */
    public void setTextShowHide(int visibility) {
        showText = visibility == VISIBLE;
        requestLayout();
        invalidate();
    }

    @Override
    public void onBatteryChanged(boolean isCharging, int level) {
        this.charging = isCharging;
        // Kept in 0..10: 12 becomes 10 and -1 becomes 0.
        this.level = Math.max(0, Math.min(10, level));
        // A re-measure is needed because the text width changes; "100%" is wider than "80%".
        requestLayout();
        invalidate();
    }

    /** The level in tenths, as BatteryBroadCast reports it. */
    public int getLevel() {
        return level;
    }

    private String text() {
        // For example, level 8 gives "80%".
        return level * 10 + "%";
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        try {
            // registerReceiver returns the last sticky battery intent, and passing it on shows the
            // level at once instead of waiting for the next change.
            Intent sticky = getContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            if (sticky != null) {
                receiver.onReceive(getContext(), sticky);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            // Unregistering a receiver that was never registered, for example after a failed
            // registration, throws; that exception is caught here.
            getContext().unregisterReceiver(receiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 27 dp covers the 24 dp body, the 1 dp gap and the 2 dp tip; the height is 14 dp.
        float width = 27 * density;
        if (showText) {
            width += textPaint.measureText(text()) + 4 * density;
        }
        setMeasuredDimension((int) Math.ceil(width), (int) Math.ceil(14 * density));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float left = 0;
        if (showText) {
            // The ascent is negative, so subtracting half of descent plus ascent centres the text
            // vertically on centerY.
            canvas.drawText(text(), 0, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            left = textPaint.measureText(text()) + 4 * density;
        }
        // Body 24 x 12 dp with a 2 dp tip on the right.
        float stroke = density;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(0x99FFFFFF);
        // The half-stroke inset keeps the left edge of the outline from being clipped at the
        // text's end or the view's edge.
        rect.set(left + stroke / 2, centerY - 6 * density, left + 24 * density, centerY + 6 * density);
        canvas.drawRoundRect(rect, 3 * density, 3 * density, paint);
        paint.setStyle(Paint.Style.FILL);
        rect.set(left + 25 * density, centerY - 2 * density, left + 27 * density, centerY + 2 * density);
        canvas.drawRect(rect, paint);
        // Charging green takes precedence over the low-battery red, which applies at level 2 (20%)
        // or less.
        paint.setColor(charging ? 0xFF34C759 : level <= 2 ? 0xFFFF3B30 : Color.WHITE);
        float inner = 2 * density;
        // Example at density 2 and level 5: the inset is 4 px, and the fill width is (48 - 8) * 5
        // / 10 = 20 px from left + 4.
        rect.set(left + inner, centerY - 6 * density + inner,
                left + inner + (24 * density - 2 * inner) * level / 10f, centerY + 6 * density - inner);
        canvas.drawRoundRect(rect, density, density, paint);
    }
}
