/*
 * Shows a vertical brightness slider tile whose drags are handed to DeviceUtils.setBrightness,
 * with an icon that reflects the current level. Touches arrive through one seek bar listener:
 * starting a drag pops the tile and, on Android M and later without write permission, asks for
 * WRITE_SETTINGS; progress changes are written only when writing is allowed; releasing runs a
 * short brightness nudge and shrinks the tile back. The brightness field and the animationRunning
 * flag are shared: icon refreshes are skipped while the nudge runs. The scale field holds
 * whichever press, show or hide animation ran last, so each new one can cancel it.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group4;

import android.Manifest;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.verticalseekbar.VerticalSeekBar;

import unnamed.DeviceUtils;
import unnamed.OnClickSettingListener;
import unnamed.SeekBarTouchCallback;

public class SettingBrightnessView extends ConstraintLayout {
    private Context context;
    private OnClickSettingListener onClickSettingListener;
    private VerticalSeekBar seekBarBrightnes;
    private SeekBarTouchCallback onLongClickSeekbarListener;
    private ImageView iconBrightness;
    private boolean down;
    private ViewPropertyAnimator scale = null;
    /**
     * Last level written or read back from DeviceUtils; it is also the starting point of the
     * release nudge.
     */
    private int brightness = 0;
    /**
     * Replaced in init by the device maximum; it is the seek bar range and the divisor for the
     * icon percentage.
     */
    private int maxBrightness = 255;
    private ValueAnimator valueAnimator;
    /**
     * Set for the whole nudge so updateIconBrightness leaves the field, icon and seek bar alone
     * until it ends.
     */
    private boolean animationRunning = false;

    public SettingBrightnessView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public SettingBrightnessView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingBrightnessView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The icon refresh reads the level back from DeviceUtils and moves the seek bar to it.
     */
    private void changeBrightness() {
        DeviceUtils.setBrightness(context, brightness);
        updateIconBrightness();
    }

    private void init(Context context1) {
        this.context = context1;
        LayoutInflater.from(context1).inflate(R.layout.layout_setting_brightness, this, true);
        seekBarBrightnes = findViewById(R.id.seekBarBrightness);
        iconBrightness = findViewById(R.id.iconBrightness);
        // The device maximum must be known before setMax and updateIconBrightness, so the range
        // and the icon percentage both use it.
        maxBrightness = DeviceUtils.getMaxBrightness(getContext());
        seekBarBrightnes.setMax(maxBrightness);
        updateIconBrightness();

        seekBarBrightnes.setOnSeekBarChangeListener(onVerticalSeekBarListener);
    }

    private final VerticalSeekBar.OnVerticalSeekBarListener onVerticalSeekBarListener = new VerticalSeekBar.OnVerticalSeekBarListener() {
        @Override
        public void onStopTrackingTouch(VerticalSeekBar seekBar) {
            if (onLongClickSeekbarListener != null) onLongClickSeekbarListener.onTouchEnd();
            setBrightnessEnd();
            onUpAniamtion();
        }

        @Override
        public void onTouchTap(VerticalSeekBar seekBar) {
            // A tap is forwarded only when writing is possible: on M and later once canWrite is
            // true, and below M always.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(context))) {
                if (onLongClickSeekbarListener != null) onLongClickSeekbarListener.onTap();
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    if (onLongClickSeekbarListener != null) onLongClickSeekbarListener.onTap();
                }
            }
        }

        @Override
        public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
            // Same gate as a tap; fromUser also keeps the setProgress calls in
            // updateIconBrightness from writing the brightness again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.System.canWrite(context)) {
                if (fromUser) {
                    brightness = progress;
                    changeBrightness();
                }
            } else {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M && fromUser) {
                    brightness = progress;
                    changeBrightness();
                }
            }
        }

        @Override
        public void onStartTrackingTouch(VerticalSeekBar seekBar) {
            // Keeps the parent from taking over the vertical drag as its own scroll.
            getParent().requestDisallowInterceptTouchEvent(true);
            // Stops a running nudge so it cannot write old values over the new drag.
            if (valueAnimator != null) valueAnimator.cancel();
            if (onLongClickSeekbarListener != null) onLongClickSeekbarListener.onTouchStart();
            onDownAnimation();
            // Without permission the listener is told and WRITE_SETTINGS is requested; until it is
            // granted, progress changes are ignored by the gate.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
                if (onClickSettingListener != null) onClickSettingListener.onClickSetting();
                DeviceUtils.requestPermissions(context, new String[]{Manifest.permission.WRITE_SETTINGS});
            }
        }
    };

    /**
     * Cancels any running press animation, then pops the tile to 1.1 over 200 ms.
     */
    private void onDownAnimation() {
        if (scale != null) {
            scale.cancel();
        }
        down = true;
        scale = animate().scaleX(1.1f).scaleY(1.1f);
        scale.setDuration(200)
                .setInterpolator(new DecelerateInterpolator());
        scale.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Once the pop to 1.1 finishes, the tile settles to 1.06 for as long as the press
                // lasts. The settle runs without this listener, so it ends once.
                if (down) animate().scaleX(1.06f).scaleY(1.06f).setListener(null).start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                // A cancelled pop clears down, so the settle to 1.06 is not started.
                down = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        scale.start();
    }

    private void onUpAniamtion() {
        // Cleared before animating back so that a pop still in progress does not settle to 1.06
        // when it ends.
        down = false;
        scale = animate().scaleX(1.0f).scaleY(1.0f);
        scale.setDuration(200)
                .setInterpolator(new AccelerateInterpolator());
        scale.start();
    }

    // Nudges the brightness up by 2 and back again, then refreshes the icon once done
    private void setBrightnessEnd() {
        if (valueAnimator != null) valueAnimator.cancel();
        // With a repeat count of 1 in REVERSE mode this runs twice, 300 ms each way: from 100 it
        // goes 100 to 102 and back to 100.
        valueAnimator = ValueAnimator.ofInt(brightness, brightness + 2);
        valueAnimator.setRepeatMode(ValueAnimator.REVERSE);
        valueAnimator.setRepeatCount(1);
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(animation -> {
            int value = (int) animation.getAnimatedValue();
            DeviceUtils.setBrightness(context, value);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(@NonNull Animator animation) {
                animationRunning = true;
            }

            @Override
            public void onAnimationEnd(@NonNull Animator animation) {
                // Android also calls onAnimationEnd after a cancel, so the flag is cleared and the
                // icon refreshed even when a new drag stops the nudge.
                animationRunning = false;
                updateIconBrightness();
            }

            @Override
            public void onAnimationCancel(@NonNull Animator animation) {

            }

            @Override
            public void onAnimationRepeat(@NonNull Animator animation) {
            }
        });
        valueAnimator.start();
    }

    /**
     * Scale and alpha are reset to full first, so the shrink to 0.8 and the fade out always start
     * from the same state, even if another animation was mid-way.
     */
    public void animationHide() {
        if (scale != null) scale.cancel();

        setScaleX(1.0f);
        setScaleY(1.0f);
        setAlpha(1.0f);
        scale = animate().scaleX(0.8f).scaleY(0.8f).alpha(0.0f);
        scale.setDuration(300)
                .setInterpolator(new AccelerateInterpolator());
        scale.start();
    }

    /**
     * Mirrors animationHide: it starts at 0.8 and transparent, then grows and fades in over 300
     * ms.
     */
    public void animationShow() {
        if (scale != null) scale.cancel();

        setScaleX(0.8f);
        setScaleY(0.8f);
        setAlpha(0f);
        scale = animate().scaleX(1.0f).scaleY(1.0f).alpha(1f);
        scale.setDuration(300)
                .setInterpolator(new DecelerateInterpolator());
        scale.start();
    }

    public void setOnClickSettingListener(OnClickSettingListener onClickSettingListener) {
        this.onClickSettingListener = onClickSettingListener;
    }

    public void setOnLongClickSeekbarListener(SeekBarTouchCallback onLongClickSeekbarListener) {
        this.onLongClickSeekbarListener = onLongClickSeekbarListener;
    }

    /**
     * Reads the level and picks one of three icons by its share of the maximum; with a maximum of
     * 255, a level of 60 (0.24) gives the first icon, 100 (0.39) the second and 200 (0.78) the
     * third.
     */
    public void updateIconBrightness() {
        if (animationRunning) return;
        brightness = DeviceUtils.getBrightness(context);
        float percent = ((float) brightness / (float) maxBrightness);
        if (percent < 0.3f) iconBrightness.setImageResource(R.drawable.ic_brightness_black1);
        else if (percent < 0.6f)
            iconBrightness.setImageResource(R.drawable.ic_brightness_black2);
        else iconBrightness.setImageResource(R.drawable.ic_brightness_black);

        // Moves the seek bar to the level read back, so the bar follows changes made outside this
        // view as well.
        seekBarBrightnes.setProgress(brightness);
    }
}
