/*
 * Slides a notification list in and out as a panel. One ObjectAnimator moves it along the axis of
 * the handle edge read from prefs. A drag along that axis moves the panel by hand, and on release
 * it either closes or springs back. The list is built in onFinishInflate inside PanelLayout's
 * content frame. While attached, the panel follows NotificationListener's change events: syncList
 * first checks whether the listener's list object has been replaced, and if so shows the new list
 * whole instead of applying a per-item update.
 */
package com.garlazo.controlcenter.feature.controlios14.view.noty;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.common.models.ItemAddedNoty;
import com.garlazo.controlcenter.databinding.ItemViewTimeNotyBinding;
import com.garlazo.controlcenter.feature.controlios14.adapter.notygroup.NotyGroupAdapterVer2;
import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;
import com.garlazo.controlcenter.service.NotificationListener;
import com.garlazo.controlcenter.utils.helper.rcvhepler.RecyclerViewNoty;

import java.util.ArrayList;

import com.garlazo.controlcenter.feature.controlios14.view.control.base.PanelLayout;

import unnamed.BitmapHolder;

/**
 * The iOS-style notification panel (type 11). The service slides it in from the handle's edge
 * and calls animationShow* or animationClose* on release; a drag back toward that edge or Back
 * closes it. Its notification list goes in the content frame of control_center.
 */
public class NotyCenterView extends PanelLayout {
    public interface OnNotyCenterCloseListener {
        void onClose();
    }

    /** Told by a notification row that it opened the app's notification settings. */
    public interface NotyCallback {
        void onSettingsOpened();
    }

    /**
     * Told only when a close animation reaches its end without being cancelled.
     */
    public OnNotyCenterCloseListener listener;
    /**
     * The single running animation. A new slide or a touch down cancels it, so two animators never
     * fight over the translation.
     */
    public ObjectAnimator slide;
    /**
     * downRaw and downTranslation are the raw pointer coordinate and the translation at
     * ACTION_DOWN, along the edge's axis. ACTION_MOVE offsets the panel from them.
     */
    public float downRaw;
    public float downTranslation;

    public NotyCenterView(Context context) {
        super(context);
    }

    public NotyCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NotyCenterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnNotyCenterCloseListener(OnNotyCenterCloseListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClosed() {
        if (listener != null) {
            listener.onClose();
        }
    }

    /**
     * setBgNew always applies the plain bitmap; updateBitmapBlur keeps the current background when
     * no blurred bitmap exists yet.
     */
    public void setBgNew() {
        applyBackground(BitmapHolder.getInstance().getBitmap());
    }

    public void updateBitmapBlur() {
        if (BitmapHolder.getInstance().getBlurBitmap() != null) {
            applyBackground(BitmapHolder.getInstance().getBlurBitmap());
        }
    }

    public void resetColor() {
        applyStyle();
    }

    /** The notification rows are light cards with their own colours; their white headers need a dark frame. */
    @Override
    public void applyStyle() {
        if (content != null) content.setBackgroundResource(R.color.color_background_item_dark);
    }

    // The argument of each animation is the panel's current translation along its axis.
    public void animationShowTopBot(int offset) {
        // Both show animations end at translation 0, the fully open position.
        slide("translationY", offset, 0, false);
    }

    public void animationShowLeftRight(int offset) {
        slide("translationX", offset, 0, false);
    }

    public void animationCloseTop(int offset) {
        // Each close moves the panel one full size past its edge. For example, from -200 with a
        // height of 1000 it slides to -1000, just off the top.
        slide("translationY", offset, -panelHeight(), true);
    }

    public void animationCloseBot(int offset) {
        slide("translationY", offset, panelHeight(), true);
    }

    public void animationCloseLeft(int offset) {
        slide("translationX", offset, -panelWidth(), true);
    }

    public void animationCloseRight(int offset) {
        slide("translationX", offset, panelWidth(), true);
    }

    // The service sizes the panel through its LayoutParams before it is laid out.
    private int panelHeight() {
        // Before layout getHeight() is 0, so a LayoutParams height of 1200 gives 1200. When
        // neither value is positive the result is 0, and the close then ends at translation 0.
        return Math.max(getHeight(), getLayoutParams() == null ? 0 : getLayoutParams().height);
    }

    private int panelWidth() {
        return Math.max(getWidth(), getLayoutParams() == null ? 0 : getLayoutParams().width);
    }

    private void slide(String property, float from, float to, boolean close) {
        // A cancelled close's listener records the cancel and skips onClosed.
        if (slide != null) {
            slide.cancel();
        }
        slide = ObjectAnimator.ofFloat(this, property, from, to);
        slide.setDuration(300);
        if (close) {
            // Each close animation gets its own listener, so cancelled belongs to that animator
            // alone.
            slide.addListener(new AnimatorListenerAdapter() {
                private boolean cancelled;

                @Override
                public void onAnimationCancel(Animator animation) {
                    cancelled = true;
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // Cleared on every end, cancelled or not, so close() can run again. Only an
                    // animation that reached its target reports onClosed.
                    closing = false;
                    if (!cancelled) {
                        onClosed();
                    }
                }
            });
        }
        slide.start();
    }

    /** Edge of the handles, as the service reads it: 0 top, 1 left, 2 bottom, 3 right. */
    private int edge() {
        // Read on each call, so a changed preference applies to the next close or touch. Any value
        // other than 0, 1 or 2 is treated as right.
        return prefs.getInt("position_touch", 0);
    }

    /** Slides the panel back out over the edge it came from. */
    @Override
    public void close() {
        // Further close calls are ignored while one is running; the close animation's end listener
        // clears the flag.
        if (closing) {
            return;
        }
        closing = true;
        int edge = edge();
        if (edge == 0) {
            animationCloseTop((int) getTranslationY());
        } else if (edge == 2) {
            animationCloseBot((int) getTranslationY());
        } else if (edge == 1) {
            animationCloseLeft((int) getTranslationX());
        } else {
            animationCloseRight((int) getTranslationX());
        }
    }

    /**
     * The open panel follows a drag back toward its edge; released past a quarter of its size it
     * closes, otherwise it slides open again.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int edge = edge();
        boolean vertical = edge == 0 || edge == 2;
        // +1 when the edge lies at the negative end of the axis (top, left).
        int sign = edge == 0 || edge == 1 ? 1 : -1;
        // Raw screen coordinates are used because coordinates relative to this view would shift as
        // the panel moves under the finger.
        float raw = vertical ? event.getRawY() : event.getRawX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops any running slide, so the finger picks up the panel where it is.
                if (slide != null) {
                    slide.cancel();
                }
                downRaw = raw;
                downTranslation = vertical ? getTranslationY() : getTranslationX();
                break;
            // Example for the top edge (sign +1): from downTranslation 0, a finger moving 150 up
            // gives -150; moving 50 down gives min(0, 50) = 0, and the panel stays fully open.
            case MotionEvent.ACTION_MOVE:
                // Clamped so the panel never moves further in than fully open.
                float moved = sign > 0 ? Math.min(0f, downTranslation + raw - downRaw)
                        : Math.max(0f, downTranslation + raw - downRaw);
                if (vertical) {
                    setTranslationY(moved);
                } else {
                    setTranslationX(moved);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Example with a height of 1000: released at -300, the offset 300 is more than 250
                // and the panel closes; at -200 it slides back from -200 to 0.
                float current = vertical ? getTranslationY() : getTranslationX();
                int size = vertical ? panelHeight() : panelWidth();
                if (Math.abs(current) > size / 4f) {
                    close();
                } else if (vertical) {
                    animationShowTopBot((int) current);
                } else {
                    animationShowLeftRight((int) current);
                }
                break;
        }
        // Always consumed, so the MOVE and UP events keep arriving and touches never reach views
        // behind the panel.
        return true;
    }

    // The notification list: the time header and NotificationListener's groups, in the
    // content frame. The adapters share the listener's lists and hear of its changes.
    public RecyclerViewNoty rcvNoty;
    public NotyGroupAdapterVer2 notyGroupAdapter;
    /**
     * Replaced by the listener's own list object; syncList compares by identity to tell when the
     * listener has swapped lists.
     */
    public ArrayList<NotyGroup> notyGroups = new ArrayList<>();

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Built after inflation, so PanelLayout's content frame exists.
        setUpList();
    }

    private void setUpList() {
        // Without a ViewGroup frame no list is built, notyGroupAdapter stays null, and
        // onAttachedToWindow then skips registration.
        if (!(content instanceof ViewGroup)) {
            return;
        }
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) content).addView(list, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The time header goes in first, so it sits above the list.
        ItemViewTimeNotyBinding.inflate(LayoutInflater.from(getContext()), list, true);
        rcvNoty = new RecyclerViewNoty(getContext());
        rcvNoty.setItemAnimator(null);
        list.addView(rcvNoty, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // When the service is not running, the empty list is kept.
        NotificationListener listener = NotificationListener.getInstance();
        if (listener != null) {
            notyGroups = listener.getNotyGroups();
        }
        notyGroupAdapter = new NotyGroupAdapterVer2(getContext(), notyGroups, onGroupNotyClickListener, rcvNoty);
        rcvNoty.setAdapter(notyGroupAdapter);
        rcvNoty.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Starting to drag the list closes any row whose menu is swiped open.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    notyGroupAdapter.hideMenuRightItem();
                }
            }
        });
    }

    /** Takes the listener's lists when they are not the ones shown; true if it did. */
    private boolean syncList() {
        // With no service instance, a fresh empty list never matches notyGroups, so each such call
        // replaces the list and returns true.
        NotificationListener listener = NotificationListener.getInstance();
        ArrayList<NotyGroup> current = listener != null ? listener.getNotyGroups() : new ArrayList<>();
        // Reference comparison: the same object means the adapter already holds the listener's
        // data, so the caller applies its own update.
        if (current == notyGroups) {
            return false;
        }
        notyGroups = current;
        notyGroupAdapter.setListGroup(current);
        return true;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (notyGroupAdapter == null) {
            return;
        }
        // Registered on attach and removed on detach, so a detached panel stops receiving updates.
        NotificationListener.addOnNotyChangeListener(onNotyChangeListener);
        NotificationListener listener = NotificationListener.getInstance();
        // When the listener has a refresh pending it is asked to refresh. Otherwise the lists are
        // swapped if they changed, or the adapter is fully reloaded.
        if (listener != null && listener.pendingRefresh) {
            listener.refreshNotifications();
        } else if (!syncList()) {
            notyGroupAdapter.reloadDataAdapter();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        NotificationListener.removeOnNotyChangeListener(onNotyChangeListener);
        super.onDetachedFromWindow();
    }

    /**
     * If syncList swapped in a new list, setListGroup has already shown it whole, so the per-item
     * update is skipped; its positions refer to the old list.
     */
    public final NotificationListener.OnNotyChangeListener onNotyChangeListener = new NotificationListener.OnNotyChangeListener() {
        @Override
        public void onNotyAdded(ItemAddedNoty itemAddedNoty) {
            if (!syncList()) notyGroupAdapter.setAddedItem(itemAddedNoty);
        }

        @Override
        public void onNotyRemoved(int posGroup, String keyGroup, int posChild, String keyChild) {
            if (!syncList()) notyGroupAdapter.removedItemInGroup(posGroup, keyGroup, posChild, keyChild);
        }

        @Override
        public void onGroupRemoved(int posGroup) {
            if (!syncList()) notyGroupAdapter.removeGroup(posGroup);
        }

        @Override
        public void onNotyReload() {
            if (!syncList()) notyGroupAdapter.reloadDataAdapter();
        }
    };

    /** Deletes go to the listener; the rows have already left the lists. */
    public final NotyGroupAdapterVer2.OnGroupNotyClickListener onGroupNotyClickListener = new NotyGroupAdapterVer2.OnGroupNotyClickListener() {
        @Override
        public void onGroupClicked() {
            // The title row's clear-all.
            if (NotificationListener.getInstance() != null) {
                NotificationListener.getInstance().clearAllNotifications();
            }
        }

        @Override
        public void onNotyDeleted(NotyModel notyModel) {
            if (NotificationListener.getInstance() != null) {
                NotificationListener.getInstance().cancelNotification(notyModel.getPakage(), notyModel.getIdNoty(), notyModel.getKeyNoty());
            }
        }

        @Override
        public void onGroupNotysDeleted(ArrayList<NotyModel> notyModels) {
            if (NotificationListener.getInstance() != null) {
                // Iterates over a copy, so the loop is unaffected should notyModels change while
                // notifications are cancelled. Only notifications the user may clear are
                // cancelled.
                for (NotyModel notyModel : new ArrayList<>(notyModels)) {
                    if (notyModel.isDelete()) {
                        NotificationListener.getInstance().cancelNotification(notyModel.getPakage(), notyModel.getIdNoty(), notyModel.getKeyNoty());
                    }
                }
            }
        }

        @Override
        public void onGroupSwipeChanged(boolean isVisible) {
        }
    };
}
