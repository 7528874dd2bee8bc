/*
 * Shows a torch tile backed by a FlashController that exists only while the view is attached to a
 * window. A tap checks that the device has a flash, flips torchOn and asks the controller to turn
 * on or off. The controller reports state back through torchListener, which redraws the tile and
 * rewrites torchOn. Detaching releases the controller and drops it, so taps while detached change
 * nothing.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;

import unnamed.BooleanStateCallback;
import unnamed.FlashController;

public class FlashLightView extends ImageBase {
    public Context context;
    public FlashController flashController;
    public BooleanStateCallback torchListener;
    /**
     * Set at once on tap, before the controller acts. Any later torchListener report overwrites it
     * with the reported state.
     */
    public boolean torchOn;

    public FlashLightView(Context context) {
        super(context);
        this.torchOn = false;
        // Each of the three constructors builds the same listener. It must exist before
        // onAttachedToWindow, because the controller is created with it.
        this.torchListener = new BooleanStateCallback() {
            @Override
            public void onStateChanged(String name, boolean enabled) {
                FlashLightView.this.setBg(enabled);
            }
        };
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Starts in the off look whatever the real torch state is, until the controller reports.
        setBg(false);
    }

    private void setBg(boolean enabled) {
        this.torchOn = enabled;
        if (!enabled) {
            setBackgroundResource(R.drawable.background_boder_radius_gray);
            setImageResource(R.drawable.flashlight_off);
            return;
        }
        setBackgroundResource(R.drawable.background_boder_radius_white);
        setImageResource(R.drawable.flashlight_on);
    }

    @Override
    public void onTap() {
        // A device without a flash gets a short toast, and the method returns before torchOn or
        // the controller is touched.
        if (!FlashController.hasFlash(this.context)) {
            Context ctx = this.context;
            Toast.makeText(ctx, ctx.getText(R.string.no_flash), 0).show();
            return;
        }
        FlashController controller = this.flashController;
        // The controller is null before attach and after detach, so the tap is ignored then.
        if (controller != null) {
            if (this.torchOn) {
                this.torchOn = false;
                controller.turnOff();
                return;
            }
            this.torchOn = true;
            controller.turnOn();
        }
    }

    @Override
    public void onLongPress() {
    }

    @Override
    public void onPress() {
        enlarge();
    }

    @Override
    public void onRelease() {
        shrink();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach builds a new controller with the "Flash light" name, the same name
        // reportTorchState uses.
        this.flashController = new FlashController(getContext(), this.torchListener, "Flash light");
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A failing release is printed and swallowed. In that case the field keeps the old
        // controller until the next attach replaces it.
        try {
            if (this.flashController != null) {
                this.flashController.release();
                this.flashController = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        int padding = (int) (((float) w) * 0.25f);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Replays the current torchOn through the listener. This redraws the tile without asking the
     * controller.
     */
    public void reportTorchState() {
        this.torchListener.onStateChanged("Flash light", this.torchOn);
    }

    public FlashLightView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        this.torchOn = false;
        this.torchListener = new BooleanStateCallback() {
            @Override
            public void onStateChanged(String name, boolean enabled) {
                FlashLightView.this.setBg(enabled);
            }
        };
        init(context);
    }

    public FlashLightView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.torchOn = false;
        this.torchListener = new BooleanStateCallback() {
            @Override
            public void onStateChanged(String name, boolean enabled) {
                FlashLightView.this.setBg(enabled);
            }
        };
        init(context);
    }
}
