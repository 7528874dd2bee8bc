/*
 * Shows a vertical seek bar that drives the media stream volume, with an icon that tracks the
 * level and scale animations for press and for showing or hiding. Seek bar progress runs from 0 to
 * 255 and is scaled to and from the stream's maximum volume, which is read once when the view is
 * built. While the user drags, the volume is set on every move, and a final stream volume is
 * written when the touch ends. The progressChanging flag keeps outside updates from moving the bar
 * mid-drag. The scale field holds the animator so each new animation can cancel the last one.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group4;

import android.animation.Animator;
import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.verticalseekbar.VerticalSeekBar;

import unnamed.VolumeController;
import unnamed.SeekBarTouchCallback;

public class SettingVolumeView extends ConstraintLayout {
    private Context context;
    private ImageView iconVolume;
    private VerticalSeekBar seekBarVolume;
    /**
     * True from touch start to touch end; while set, updateVolume ignores calls so outside volume
     * reports do not move the bar under the finger.
     */
    private boolean progressChanging;
    private ViewPropertyAnimator scale = null;
    /**
     * Marks that a press is in progress; the press animation's end callback reads it to decide
     * whether to settle at 1.06.
     */
    private boolean down;
    private SeekBarTouchCallback onLongClickSeekbarListener;
    private boolean isLongClick = true;
    private int maxVolume;

    // Seek bar progress runs from 0 to 255 and is mapped onto the stream's volume range
    private VerticalSeekBar.OnVerticalSeekBarListener onVerticalSeekBarListener = new VerticalSeekBar.OnVerticalSeekBarListener() {
        @Override
        public void onStopTrackingTouch(VerticalSeekBar seekBar) {
            progressChanging = false;
            if (onLongClickSeekbarListener != null) {
                onLongClickSeekbarListener.onTouchEnd();
            }
            int maxVolume = SettingVolumeView.this.maxVolume;
            // The int product is divided as a float; progress 128 with a maximum of 15 gives 1920
            // / 255 = 7.53, rounded to 8.
            float percentVolume = seekBar.getProgress() * maxVolume / 255.0f;
            int valueVolume = Math.round(percentVolume);
            VolumeController.getInstance(context).setStreamVolume(getContext(), AudioManager.STREAM_MUSIC, valueVolume);
            onUpAnimation();
        }

        @Override
        public void onLongClickEnded(VerticalSeekBar seekBar) {
            if (onLongClickSeekbarListener != null) {
                isLongClick = true;
                onLongClickSeekbarListener.onLongClickEnd();
            }
        }

        @Override
        public void onProgressChanged(VerticalSeekBar seekBar, int progress, boolean fromUser) {
            // Changes made by setProgress in updateVolume arrive here with fromUser false and are
            // dropped, so they do not echo back into the volume.
            if (!fromUser) {
                return;
            }
            int maxVolume = SettingVolumeView.this.maxVolume;
            int percentVolume = Math.round(maxVolume * progress / 255.0f);
            VolumeController.getInstance(context).setVolume(percentVolume);
            updateStateIcon(progress);
        }

        @Override
        public void onStartTrackingTouch(VerticalSeekBar seekBar) {
            // Keeps the parent from taking over the vertical drag as its own scroll or swipe.
            getParent().requestDisallowInterceptTouchEvent(true);
            progressChanging = true;
            if (onLongClickSeekbarListener != null) {
                onLongClickSeekbarListener.onTouchStart();
            }
            onDownAnimation();
        }
    };

    public SettingVolumeView(Context context) {
        super(context);
        init(context);
    }

    public SettingVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingVolumeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_setting_volume, this, true);
        seekBarVolume = findViewById(R.id.seekBarVolume);
        iconVolume = findViewById(R.id.iconVolume);
        // Must be read before updateVolume, which divides by it.
        maxVolume = VolumeController.getInstance(context).getMaxVolume();
        updateVolume(VolumeController.getInstance(context).getCurrentVolume());
        seekBarVolume.setOnSeekBarChangeListener(onVerticalSeekBarListener);
    }

    private void onDownAnimation() {
        if (scale != null) {
            scale.cancel();
        }
        down = true;
        // animate() hands back the view's single animator, so the listener set below stays
        // attached for later animations too.
        scale = animate().scaleX(1.1f).scaleY(1.1f);
        scale.setDuration(200);
        scale.setInterpolator(new DecelerateInterpolator());
        scale.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Settles from the 1.1 overshoot to 1.06, but only while the press still holds,
                // and without this listener, so the settle ends once.
                if (down)
                    SettingVolumeView.this.animate().scaleX(1.06f).scaleY(1.06f).setListener(null).start();
            }

            // A cancelled animation still gets its end callback, so clearing down here stops the
            // settle step from starting.
            @Override
            public void onAnimationCancel(Animator animator) {
                down = false;
            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        scale.start();
    }

    private void onUpAnimation() {
        // Cleared before the animation starts because the press listener is still on the shared
        // animator; its end callback then sees down false and does not scale back to 1.06.
        down = false;
        scale = animate().scaleX(1f).scaleY(1f);
        scale.setDuration(200);
        scale.setInterpolator(new AccelerateInterpolator());
        scale.start();
    }

    private void updateStateIcon(int progress) {
        // Progress 84 gives 0.329, the lowest non-mute icon; 85 gives 0.333, the middle icon; only
        // exactly 0 shows mute.
        float fProgress = (float) progress / 255;
        if (fProgress == 0) {
            iconVolume.setImageResource(R.drawable.ic_volume_black_mute);
        } else if (fProgress < 0.33f) {
            iconVolume.setImageResource(R.drawable.ic_volume_black1);
        } else if (fProgress < 0.66f) {
            iconVolume.setImageResource(R.drawable.ic_volume_black2);
        } else {
            iconVolume.setImageResource(R.drawable.ic_volume_black);
        }
    }

    public void animationShow() {
        if (scale != null) {
            scale.cancel();
        }
        // Fixed start values make the pop-in begin from the same state whatever the last animation
        // left.
        setScaleX(0.8f);
        setScaleY(0.8f);
        setAlpha(0f);

        scale = animate().scaleX(1f).scaleY(1f).alpha(1f);
        scale.setDuration(300)
                .setInterpolator(new DecelerateInterpolator());
        scale.start();
    }

    public void animationHide() {
        if (scale != null) {
            scale.cancel();
        }
        // Starts from full size and opacity even if a show animation was cut short.
        setScaleX(1f);
        setScaleY(1f);
        setAlpha(1f);

        scale = animate().scaleX(0.8f).scaleY(0.8f).alpha(0f);
        scale.setDuration(300)
                .setInterpolator(new AccelerateInterpolator());
        scale.start();
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // visibility belongs to changedView, which may be an ancestor, so both it and this view
        // must be visible before the bar is refreshed.
        if (getVisibility() == VISIBLE && visibility == VISIBLE)
            updateVolume(VolumeController.getInstance(context).getCurrentVolume());
    }

    public void setLongClick(boolean longClick) {
        isLongClick = longClick;
    }

    public void setOnLongClickSeekbarListener(SeekBarTouchCallback listener) {
        onLongClickSeekbarListener = listener;
    }

    public void updateVolume(int value) {
        if (progressChanging)
            return;
        // Maps a stream volume to 0 to 255; with a maximum of 15, volume 15 gives 255.
        int progress = Math.round(255 * value / maxVolume);
        seekBarVolume.setProgress(progress);
        updateStateIcon(progress);
    }
}
