/*
 * Renders one notification group as a row whose content view slides left to reveal two action
 * buttons, and whose content switches between a summary, a snooze panel and a
 * notification-settings panel. Construction reads styled attributes, then initViews adds the
 * content view, builds the action container behind it, binds child views, applies the light or
 * dark style and wires click listeners. setCallBackUpdateHeight must run before the data-dependent
 * handlers because it supplies dataSource, notyGroup, notyModel and updateCallback. onTouch moves
 * the content's translationX and the action container's width together, and finishSwipe settles
 * them with a slide animation. Choosing snooze starts an eight-second countdown whose finish
 * snoozes the group through NotificationListener or schedules a WorkManager job, while a full
 * swipe ends in a delayed refreshGroupList that cancels the group's notifications or slides the
 * row back.
 */
package com.garlazo.controlcenter.feature.micontrol.view.noty.view.itemnoty;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;
import com.garlazo.controlcenter.feature.controlios14.view.noty.NotyCenterView;
import com.garlazo.controlcenter.feature.micontrol.adapter.AdapterChildNotyMi;
import com.garlazo.controlcenter.feature.micontrol.background.WorkSnoozedNotification;
import com.garlazo.controlcenter.service.NotificationListener;
import com.garlazo.controlcenter.utils.helper.rcvhepler.NpaLinearLayoutManager;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import unnamed.AdsLogger;
import unnamed.AppUtils;
import unnamed.GsonHelper;
import unnamed.NotyDataSource;
import unnamed.PrefsHelper;
import unnamed.PreferenceHelper;
import unnamed.ScreenUtils;
import unnamed.SlideAnimation;
import unnamed.StyleableAttrs;
import unnamed.SwipeListener;
import unnamed.ViewUtils;
import unnamed.WeightAnimation;

/**
 * Serves as the touch listener for the content view and for each action button, and as the click
 * listener for the panel controls wired in setClickListeners.
 */
public class SwipeLayout extends FrameLayout implements View.OnTouchListener, View.OnClickListener {

    public SwipeListener swipeListener;
    public PreferenceHelper styleStore;
    /**
     * The single content child; its translationX is the swipe offset, negative while the actions
     * are revealed, and every swipe-state check reads it.
     */
    public View swipeableView;
    /**
     * Width in pixels of one action button, 100 when the attribute is absent; totalRightWidth is
     * this times the icon count.
     */
    public int itemWidth;
    public float textSize;
    public int textTopMargin;
    /**
     * Width of the fully opened action area; with itemWidth 100 and two icons it is 200.
     */
    public int totalRightWidth;
    public int[] rightIcons, rightIconColors, rightColors, rightTextColors;
    public View[] rightViews;
    /**
     * Anchored to the right edge with an initial width of 0; onTouch sets its width to the
     * absolute translation, so it fills exactly the gap the content leaves.
     */
    public LinearLayout rightContainer;
    /**
     * Holds every action button except the last, with weight rightIcons.length - 1 against the
     * last button's weight 1; animating this weight to 0 lets the last button take the whole
     * container on a full swipe.
     */
    public LinearLayout rightInner;
    /**
     * Source of generated ids for icons, so a label can be placed below its icon; it starts at 0
     * and is incremented before each use.
     */
    public int viewIdCounter;
    public String[] rightTexts;
    public boolean autoHideSwipe = true;
    public boolean onlyOneSwipe = true;
    /**
     * downRawX moves with each processed move event, so every step uses an incremental delta,
     * while startRawX keeps the touch-down position for the overall direction computed in
     * endTouch.
     */
    public float downX, downY, downRawX = -1;
    public long downTime, lastEventTime;
    /**
     * swipeSpeed is milliseconds per pixel of the last move step, later scaled into the settle
     * animation's duration.
     */
    public float swipeSpeed, startRawX;
    public boolean swipingLeft;
    public boolean isDragging;
    /**
     * Weight animations of rightInner toward 0 (leftAnimation) and back to full weight
     * (rightAnimation); starting one drops the reference to the other.
     */
    public WeightAnimation leftAnimation, rightAnimation;
    /**
     * When true, a left swipe may pass totalRightWidth and go as far as the full row width.
     */
    public boolean canFullSwipeFromRight;
    public boolean pendingFullSwipe;
    public boolean swipeEnabled = true;
    public RecyclerView.OnScrollListener scrollListener;
    public int contentLayoutId, iconSize;
    public NotyGroup notyGroup;
    public RecyclerView childList;
    public AdapterChildNotyMi childAdapter;
    public ConstraintLayout layoutNoti, layoutSnoozed, layoutSettingNoty;

    public ImageView imgState, imgStateSnoozed, imgImageNoti, imgImage, imgThumb, imgGoSettingNotification;
    public TextView textUndo, textSnoozed, textTimeSnoozed;
    public TextView tvNameApp, tvNameNoty;
    public TextView tvCount;


    public TextView tvTitle, tvMsg;
    public TextView tvTimeNoty, tvTimeNotySetting;
    public TextView tvDone, tvOffNotification;
    /**
     * Consumes every touch, so taps on the snooze and settings panels are not passed on to the
     * swipe handling or to the views beneath.
     */
    public View.OnTouchListener layoutTouchListener = SwipeLayout::consumeTouch;
    /**
     * Created on the first startTimer and reused after that; onFinish reads snoozeDuration and
     * snoozeTimeUnit only when it fires, so the latest choice applies.
     */
    public CountDownTimer countDownTimer;
    /**
     * Kept so onAttachedToWindow can reload the thumbnail after Glide's request was cleared on
     * detach.
     */
    private Bitmap thumbBitmap;


    public NotyModel notyModel;
    /**
     * Snooze length in snoozeTimeUnit units; the action button and the undo path both set it to 15
     * minutes.
     */
    public long snoozeDuration;
    public TimeUnit snoozeTimeUnit;

    public static boolean consumeTouch(View view, MotionEvent motionEvent) {
        return true;
    }

    public Group groupDetailExpand, groupDetail, groupOptionSnoozed;

    public int expandIcon = R.drawable.ic_expaned_noty, collapseIcon = R.drawable.ic_collapse_noty;

    public View lineSnoozed;
    public View bgWaning, bgSilent;
    public boolean timerEnabled = true;


    public TextView detailName1, detailName2;
    public TextView detailWaning, detailSilent;
    public TextView name1, name2;
    public TextView tvWaning, tvSilent;
    public TextView tv15Minutes, tv30Minutes, tv1Hours, tv1Day;
    /**
     * Set once the user toggles a single notification's expansion, which keeps the expand icon
     * visible even when no text is truncated.
     */
    public boolean stateToggled;
    public int grayColor;
    /**
     * Index of this group in dataSource.notyGroups(); several paths clamp it to the last index
     * when the list has shrunk.
     */
    public int notyPosition = 0;
    public NotyCenterView.NotyCallback updateCallback;
    /**
     * True when the summary hides text, either because the group holds several notifications or
     * because a line was cut short; it makes the expand icon visible.
     */
    public boolean textTruncated;


    public SwipeLayout(Context context) {
        this(context, null);
    }

    /**
     * Field initializers such as both handlers run before this body. Attributes are read before
     * initViews because initViews inflates contentLayoutId and builds the action buttons from the
     * arrays they load.
     */
    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        styleStore = new PreferenceHelper(getContext());
        fullSwipeEdgePadding = getResources().getDimensionPixelSize(R.dimen.full_swipe_edge_padding);
        if (attrs != null) {
            // Without attributes contentLayoutId stays 0 and no action arrays are loaded, so
            // nothing is built until a child arrives through addView.
            setUpAttrs(attrs);
        }


        initViews();
    }


    /**
     * Checks build of color icons arrays
     */
    public final void checkColorArraySizes(int[] icons, int[] colors) {
        // Throws when the first array is shorter than the second. initViews passes a colour array
        // first and rightIcons second, so two icons with a single background colour fail here
        // instead of at bgColors[1] in buildRightViews. A null for either array skips the check.
        if (icons != null && colors != null && icons.length < colors.length) {
            throw new IllegalStateException("Drawable array shouldn't be bigger than color array");
        }
    }

    /**
     * Recreates the action area from rightIcons; with no icons loaded it does nothing, and onTouch
     * then stays inactive as well.
     */
    public final void buildRightLayout() {
        if (rightIcons != null) {
            totalRightWidth = itemWidth * rightIcons.length;

            if (rightContainer != null) {
                // Removing the previous container keeps a rebuild from stacking a second action
                // area on top of the first.
                removeView(rightContainer);
            }
            rightContainer = createContainer(Gravity.RIGHT);

            rightInner = createContainer(Gravity.RIGHT);
            // With weight rightIcons.length - 1 here and weight 1 on each button, two icons split
            // the container 1:1 between this holder and the last button.
            rightInner.setLayoutParams(new LinearLayout.LayoutParams(0,
                    LinearLayout.LayoutParams.MATCH_PARENT, rightIcons.length - 1));

            addView(rightContainer);

            rightViews = new View[rightIcons.length];
            // The inner holder is added first so it sits to the left of the last button, which
            // buildRightViews appends directly to the container.
            rightContainer.addView(rightInner);
            buildRightViews(rightIcons, rightIconColors, rightColors, rightTexts, rightTextColors,
                    rightContainer, rightInner, rightViews, false);
        }
    }

    /**
     * Creates linear right layout
     */
    public final LinearLayout createContainer(int gravity) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);

        // Starts at width 0 so nothing shows until onTouch or an animation widens it; the gravity
        // pins it to that edge of the frame.
        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        containerParams.gravity = gravity;
        layout.setLayoutParams(containerParams);
        return layout;
    }

    /**
     * Builds one button per drawable. The colour, text and text-colour arrays may be null, in
     * which case 0 or null means no tint, background or label. Each button is stored in
     * rightChildren at its index so click handling can find it by identity.
     */
    public final void buildRightViews(int[] drawables, int[] icColors, int[] bgColors,
                                      String[] texts, int[] textColors, LinearLayout container,
                                      LinearLayout inner, View[] rightChildren, boolean leftItem) {
        for (int i = 0; i < drawables.length; i++) {
            int color = bgColors != null ? bgColors[i] : 0;
            int iconColor = icColors != null ? icColors[i] : 0;
            String text = texts != null ? texts[i] : null;
            int textColor = textColors != null ? textColors[i] : 0;
            View button = createRightItemView(drawables[i], iconColor, color, text, textColor, leftItem);
            button.setClickable(true);
            button.setFocusable(true);
            button.setOnClickListener(rightViewClickListener);
            rightChildren[i] = button;

            // For right items this holds only for the last index: with two icons, index 1 goes
            // straight into the container and index 0 into the inner holder. For left items only
            // index 0 is placed directly.
            if (i == drawables.length - (leftItem ? drawables.length : 1)) {
                container.addView(button);
            } else {
                inner.addView(button);
            }
        }
    }

    /**
     * Returns a weight-1 frame that holds a ripple background and a fixed-width block containing
     * the icon and an optional label.
     */
    public final ViewGroup createRightItemView(int drawableResId, int icColor, int bgColor, String text,
                                               int textColor, boolean isLeft) {

        FrameLayout container = new FrameLayout(getContext());
        container.setLayoutParams(new LinearLayout.LayoutParams(0,
                ViewGroup.LayoutParams.MATCH_PARENT, 1));

        View backgroundView = new View(getContext());
        backgroundView.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        backgroundView.setBackground(getRippleDrawable());
        container.addView(backgroundView);

        // A value of 0 means no colour, so fully transparent black cannot be set as a background
        // this way.
        if (bgColor != 0) {
            container.setBackgroundColor(bgColor);
        }

        final ImageView imageView = new ImageView(getContext());

        Drawable d = ContextCompat.getDrawable(getContext(), drawableResId);
        if (icColor != 0) {
            d = ViewUtils.tintDrawable(d, icColor);
        }
        imageView.setImageDrawable(d);

        RelativeLayout childContainer = new RelativeLayout(getContext());
        // The block is itemWidth wide and, for right items, pinned to the leading edge, so the
        // icon stays put while the frame around it stretches during a swipe.
        childContainer.setLayoutParams(new FrameLayout.LayoutParams(itemWidth,
                LayoutParams.WRAP_CONTENT, isLeft ? Gravity.RIGHT | Gravity.CENTER_VERTICAL : Gravity.LEFT | Gravity.CENTER_VERTICAL));

        // iconSize defaults to -1, which equals LayoutParams.MATCH_PARENT.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(iconSize, iconSize);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        imageView.setLayoutParams(lp);
        // The incremented id is read again below through viewIdCounter, so the label's BELOW rule
        // refers to this icon; ids start at 1 in every instance.
        imageView.setId(++viewIdCounter);
        childContainer.addView(imageView);

        if (text != null) {
            TextView textView = new TextView(getContext());
            textView.setMaxLines(2);

            if (textSize > 0) {
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            if (textColor != 0) {
                textView.setTextColor(textColor);
            }
            textView.setText(text);
            textView.setGravity(Gravity.CENTER);

            RelativeLayout.LayoutParams tlp = new RelativeLayout.LayoutParams(itemWidth,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            tlp.addRule(RelativeLayout.BELOW, viewIdCounter);
            tlp.topMargin = textTopMargin;
            childContainer.addView(textView, tlp);
        }
        // Touches on a button also go through onTouch, so a swipe that begins on an action button
        // still moves the row.
        container.setOnTouchListener(this);
        container.addView(childContainer);
        return container;
    }

    /**
     * Sets up attributes
     */
    private void setUpAttrs(AttributeSet attrs) {
        // The numeric indexes select entries of StyleableAttrs.SwipeLayout. Each default applies
        // when its attribute is absent, for example itemWidth 100 px and textTopMargin 20 px.
        TypedArray a = getContext().obtainStyledAttributes(attrs, StyleableAttrs.SwipeLayout);
        if (a != null) {
            contentLayoutId = a.getResourceId(3, 0);
            itemWidth = a.getDimensionPixelSize(16, 100);
            iconSize = a.getDimensionPixelSize(4, -1);
            textSize = a.getDimensionPixelSize(17, 0);
            textTopMargin = a.getDimensionPixelSize(18, 20);
            canFullSwipeFromRight = a.getBoolean(1, false);
            onlyOneSwipe = a.getBoolean(10, true);
            autoHideSwipe = a.getBoolean(0, true);

            int rightColorsResId = a.getResourceId(12, 0);
            int rightDrawablesResId = a.getResourceId(13, 0);
            int rightTextsResId = a.getResourceId(14, 0);
            int textColorsResId = a.getResourceId(15, 0);
            int iconColorsResId = a.getResourceId(11, 0);

            // Loaded here, before initViews runs, so buildRightLayout sees the arrays.
            loadRightResources(rightColorsResId, rightDrawablesResId, rightTextsResId, textColorsResId, iconColorsResId);
            a.recycle();
        }
    }

    public final void loadRightResources(int rightColorsResId,
                                         int rightDrawablesResId,
                                         int rightTextsResId,
                                         int textColorsResId,
                                         int iconColorsResId) {
        Resources resources = getResources();
        if (rightColorsResId != 0) {
            rightColors = resources.getIntArray(rightColorsResId);
        }
        // The drawable array's contents are never read: its presence only switches on two fixed
        // icons chosen by the "style_selected" preference, where 0 picks the light pair. In the
        // layout editor this is skipped, rightIcons stays null and no action area is built.
        if (rightDrawablesResId != 0 && !isInEditMode()) {
            rightIcons = new int[2];
        rightIcons[0] = styleStore.getInt("style_selected", 0) == 0
                ? R.drawable.ic_rcc_noti_setting : R.drawable.ic_rcc_noti_setting_dark;
        rightIcons[1] = styleStore.getInt("style_selected", 0) == 0
                ? R.drawable.ic_rcc_noti : R.drawable.ic_rcc_noti_dark;
        }

        if (rightTextsResId != 0) {
            rightTexts = resources.getStringArray(rightTextsResId);
        }
        if (textColorsResId != 0) {
            rightTextColors = resources.getIntArray(textColorsResId);
        }
        if (iconColorsResId != 0) {
            rightIconColors = resources.getIntArray(iconColorsResId);
        }
    }

    /**
     * Resolves the theme's selectableItemBackground so each action button shows the platform's
     * press feedback.
     */
    private Drawable getRippleDrawable() {
        final TypedArray styledAttributes = getContext().obtainStyledAttributes(
                new int[]{android.R.attr.selectableItemBackground});
        Drawable drawable = styledAttributes.getDrawable(0);
        styledAttributes.recycle();
        return drawable;
    }
    /**
     * Finds the clicked button by identity in rightViews. The first button opens the settings
     * panel; any other sets the snooze label and duration to 15 minutes, shows the snooze panel
     * and starts the countdown. The panel changes only when there is a single button or the inner
     * weight is above 0, but the row slides closed in every case.
     */
    public OnClickListener rightViewClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            if (rightViews == null) {
                return;
            }

            for (int i = 0; i < rightViews.length; i++) {

                if (rightViews[i] == v) {

                    if (rightViews.length == 1 || ViewUtils.getWeight(rightInner) > 0f) {
                        if (i == 0) {
                            setSateView(2);
                        } else {
                            textTimeSnoozed.setText(getContext().getString(R.string.text_15_minutes));
                            setSateView(1);
                            snoozeDuration=15;
                            snoozeTimeUnit = TimeUnit.MINUTES;
                           startTimer();
                        }

                    }

                    // Closing returns the content to translation 0 so the chosen panel is visible.
                    setItemState(2, true);
                    return;
                }
            }
        }
    };

    /**
     * Pixel margin from the row's far edge: a left swipe that ends within this distance of the
     * full width counts as a full swipe.
     */
    public int fullSwipeEdgePadding;
    public Handler handler = new Handler();
    /**
     * Acts only if the touch is still pending when the long-press timeout elapses; a handled long
     * click sets longPressTriggered so ACTION_UP skips the normal click.
     */
    public Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            if (longPressPending) {
                if (performLongClick()) {
                    longPressTriggered = true;
                    setPressed(false);
                }
            }
        }
    };
    public boolean longPressPending = false;
    public boolean longPressTriggered = false;

    /**
     * Closes other swiped layouts of the parent list if only one may be swiped
     */
    public final void closeOtherLayouts() {
        if (!onlyOneSwipe) {
            return;
        }

        final ViewParent parent = getParent();

        // Only direct siblings inside a RecyclerView parent are checked, and rows that are
        // mid-animation are left alone so their settle is not interrupted.
        if (parent != null && parent instanceof RecyclerView) {
            final RecyclerView recyclerView = (RecyclerView) parent;

            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);

                if (child == SwipeLayout.this) {
                    continue;
                }

                if (child instanceof SwipeLayout) {
                    SwipeLayout layout = (SwipeLayout) child;
                    if (ViewCompat.getTranslationX(layout.getSwipeableView()) != 0 && !layout.isAnimating()) {
                        layout.setItemState(2, true);
                    }
                }
            }
        }
    }

    /**
     * @return true if right items are in animating state
     */
    public boolean isAnimating() {
        if (rightContainer != null) {
            Animation animation = rightContainer.getAnimation();
            return animation != null && !animation.hasEnded();
        }
        return false;
    }

    /**
     * Moves back views depending on swipe velocity and current touch x pos
     */
    public final void finishSwipe() {
        // Ends any pending long press and hands touch interception back to the parent before
        // settling.
        longPressPending = false;
        setPressed(false);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(false);
        }

        isDragging = false;
        LinearLayout container = null;
        int finalPos = 0;
        if (ViewCompat.getTranslationX(swipeableView) < 0) {
            container = rightContainer;
            if (container != null) {
                // Snaps open when the revealed width reaches a third of totalRightWidth on a left
                // swipe, or two thirds otherwise; with totalRightWidth 200 the thresholds are 66
                // and 134 px, and anything smaller snaps back to 0.
                finalPos = container.getWidth() >= (swipingLeft ? totalRightWidth / 3 : (totalRightWidth - (totalRightWidth / 3))) ? totalRightWidth : 0;

                // A left swipe that ends within fullSwipeEdgePadding of the full row width targets
                // the whole width instead.
                if (finalPos == totalRightWidth && swipingLeft
                        && ViewCompat.getTranslationX(swipeableView) <= -(getWidth() - fullSwipeEdgePadding)) {
                    finalPos = getWidth();
                    pendingFullSwipe = false;
                }

                // Aligns the content with the container's current width so the slide animation
                // starts from a consistent offset.
                ViewCompat.setTranslationX(swipeableView, -rightContainer.getWidth());
            }
        }

        // Duration is swipeSpeed times 100, clamped to 100..300 ms; for example, 20 ms over 10 px
        // gives 2 ms per px and therefore 200 ms.
        long duration = (long) (swipeSpeed * 100f);
        Animation ra = null;

        if (container != null) {
            ra = new SlideAnimation(container, finalPos, swipeableView, false);
            ra.setDuration(duration < 100 ? 100 : (duration > 300 ? 300 : duration));
            LinearLayout innerRC = null;
            View[] rightChildren = null;
            innerRC = rightInner;
            rightChildren = rightViews;
            pendingFullSwipe = false;

            // On a full swipe the reset waits for the running weight animation, is scheduled at
            // once when the weight is already 0 or the row is fully off, follows a new weight
            // animation otherwise, or is tied to the slide's end; each path reaches scheduleReset.
            if (finalPos == getWidth()) {
                if (ViewUtils.getWeight(innerRC) != 0f || getWidth() == Math.abs(ViewCompat.getTranslationX(swipeableView))) {

                    if (leftAnimation != null && !leftAnimation.hasEnded()) {
                        leftAnimation.setAnimationListener(animationEndListener);
                    } else if ((ViewUtils.getWeight(innerRC) == 0f || getWidth() == Math.abs(ViewCompat.getTranslationX(swipeableView)))) {
                        scheduleReset();
                    } else {
                        innerRC.clearAnimation();
                        if (leftAnimation != null) {
                            leftAnimation.cancel();
                        }

                        leftAnimation = new WeightAnimation(0f, innerRC);
                        leftAnimation.setAnimationListener(animationEndListener);
                        innerRC.startAnimation(leftAnimation);
                    }
                } else {
                    ra.setAnimationListener(animationEndListener);
                }
            } else {
                // Not a full swipe: the inner weight is restored so all buttons share the width
                // again.
                innerRC.startAnimation(new WeightAnimation(rightChildren.length - 1, innerRC));
            }
            container.startAnimation(ra);
        }
    }

    /**
     * Every full-swipe completion ends here and defers refreshGroupList through scheduleReset.
     */
    public Animation.AnimationListener animationEndListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationEnd(Animation animation) {
            scheduleReset();
        }

        @Override
        public void onAnimationStart(Animation animation) {

        }

        @Override
        public void onAnimationRepeat(Animation animation) {

        }
    };

    /**
     * Stops running slide and weight animations so that a new drag can set translation and width
     * directly.
     */
    public final void clearAnimations() {
        swipeableView.clearAnimation();
        if (rightContainer != null) {
            rightContainer.clearAnimation();
        }
        if (rightInner != null) {
            rightInner.clearAnimation();
        }
    }

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * resetRunnable runs refreshGroupList on the main looper.
     */
    public final Runnable resetRunnable = () -> refreshGroupList();

    public final void scheduleReset() {
        // Removing the pending callback first means several completions within the 100 ms window
        // cause only one removal.
        mainHandler.removeCallbacks(resetRunnable);
        mainHandler.postDelayed(resetRunnable, 100);
    }


    @Override
    public void onAttachedToWindow() {
        // The parent is known only once attached, so the scroll listener is registered here; the
        // thumbnail is reloaded because detaching cleared it.
        super.onAttachedToWindow();
        setAutoHideSwipe(autoHideSwipe);
        setOnlyOneSwipe(onlyOneSwipe);
        if (thumbBitmap != null) {
            Glide.with(this).load(thumbBitmap).override(30).into(imgThumb);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Closes the row without animation before detaching, so a recycled view comes back at
        // rest; this does nothing when the action container already has zero width.
        setItemState(2, false);
        super.onDetachedFromWindow();
        Glide.with(this).clear(imgThumb);
    }


    /**
     * Handles touch events and moving views
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Swiping is off when disabled or when no icons were loaded, and the event is then left to
        // other handlers.
        if (!swipeEnabled || rightIcons == null) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();

                downTime = lastEventTime = System.currentTimeMillis();

                downRawX = startRawX = event.getRawX();

                // At rest, the inner weight is restored so a new swipe starts with all buttons
                // side by side; returning true keeps the following events coming to this listener.
                if (ViewCompat.getTranslationX(swipeableView) == 0) {
                    if (rightInner != null) {
                        ViewUtils.setWeight(rightInner, rightViews.length - 1);
                    }
                }

                return true;

            case MotionEvent.ACTION_MOVE:
                // Movement under 10 px that is not yet a drag counts as a possible tap: after 30
                // ms the view is pressed and one long press is scheduled. lastEventTime is not
                // updated on this path, so the 30 ms counts from touch-down.
                if (Math.abs(downRawX - event.getRawX()) < 10.0f && !isDragging) {

                    if (System.currentTimeMillis() - lastEventTime >= 30L) {
                        if (!isPressed() && !isSwiped() && !longPressTriggered) {
                            v.setPressed(true);
                            if (!longPressPending) {
                                longPressPending = true;
                                handler.postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout());
                            }
                        }
                    }

                    return false;
                } else {
                    if (v.isPressed()) {
                        v.setPressed(false);
                    }

                    longPressPending = false;
                }

                // Once a drag starts, other open rows close and running animations stop, so the
                // direct updates below are not overridden.
                isDragging = true;
                closeOtherLayouts();
                clearAnimations();
                swipingLeft = downRawX - event.getRawX() > 0.0f;
                float distance = Math.abs(downRawX - event.getRawX());
                // Milliseconds elapsed since the previous processed event, divided by the pixels
                // moved.
                swipeSpeed = (System.currentTimeMillis() - lastEventTime) / distance;

                if (swipingLeft) {
                    float x = ViewCompat.getTranslationX(swipeableView) - distance;

                    // Clamps to the row width when full swipe is allowed and to totalRightWidth
                    // otherwise; with totalRightWidth 200, a drag to -250 stops at -200.
                    if (x < -totalRightWidth) {
                        // full swipe
                        if (canFullSwipeFromRight) {
                            if (x < -getWidth()) {
                                // full swipe
                                x = -getWidth();
                            }

                        } else {
                            x = -totalRightWidth;
                        }
                    }

                    // Past the full-swipe edge the inner weight animates to 0 so the last button
                    // covers the area; back inside it animates to rightIcons.length - 1. A new
                    // animation starts only after the previous one in the same direction has
                    // ended.
                    if (canFullSwipeFromRight) {
                        // full swipe
                        if (ViewCompat.getTranslationX(swipeableView) <= -(getWidth() - fullSwipeEdgePadding)) {
                            if (ViewUtils.getWeight(rightInner) > 0.0f) {
                                if (leftAnimation == null || leftAnimation.hasEnded()) {
                                    v.setPressed(false);
                                    rightInner.clearAnimation();
                                    if (rightAnimation != null) {
                                        rightAnimation = null;
                                    }
                                    leftAnimation = new WeightAnimation(0f, rightInner);
                                    startAnimation(leftAnimation);
                                }
                            }
                        } else if (ViewUtils.getWeight(rightInner) < rightIcons.length - 1.0f) {
                            if (rightAnimation == null || rightAnimation.hasEnded()) {
                                v.setPressed(false);
                                rightInner.clearAnimation();
                                if (leftAnimation != null) {
                                    leftAnimation = null;
                                }
                                rightAnimation = new WeightAnimation((float) rightIcons.length - 1.0f, rightInner);
                                startAnimation(rightAnimation);
                            }
                        }
                    }

                    if (swipeListener != null) {
                        swipeListener.onHorizontalScroll();
                    }
                    ViewCompat.setTranslationX(swipeableView, x);

                    if (rightContainer != null) {
                        int width = (int) Math.abs(x);
                        ViewUtils.setWidth(rightContainer, width);
                    }
                } else {
                    // Moving right can only close the row: a position beyond 0 is ignored, but the
                    // event is still consumed.
                    float x = ViewCompat.getTranslationX(swipeableView) + distance;

                    if (x > 0) {
                        return true;
                    }
                    if (swipeListener != null) {
                        swipeListener.onHorizontalScroll();
                    }
                    ViewCompat.setTranslationX(swipeableView, x);

                    // The width follows the translation just applied, so the container keeps
                    // filling the exposed gap.
                    if (rightContainer != null) {
                        int width = (int) Math.abs(ViewCompat.getTranslationX(swipeableView));
                        ViewUtils.setWidth(rightContainer, width);
                    }
                }

                // Beyond a fifth of itemWidth (20 px at 100) the parent list is stopped from
                // intercepting, so vertical scrolling does not take over the swipe.
                if (Math.abs(ViewCompat.getTranslationX(swipeableView)) > itemWidth / 5) {

                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }

                // Stores the position and time for the next incremental step.
                downRawX = event.getRawX();
                lastEventTime = System.currentTimeMillis();
                return true;

            case MotionEvent.ACTION_CANCEL:
                endTouch(event);
                if (isDragging) {
                    finishSwipe();
                }
                return false;

            case MotionEvent.ACTION_UP:
                // Read before endTouch clears the flag, so a tap that already fired a long click
                // does not also click.
                boolean wasLongPress = longPressTriggered;
                endTouch(event);
                if (isDragging) {
                    finishSwipe();
                } else {
                    v.setPressed(false);
                    // A short tap becomes a click, with the pressed state set around it so the
                    // ripple shows.
                    if (!wasLongPress) {
                        v.setPressed(true);
                        v.performClick();
                        v.setPressed(false);
                    }
                }
                return false;
        }
        return false;
    }

    public final void endTouch(MotionEvent event) {
        // The direction of the whole gesture since touch-down replaces the last step's direction
        // for finishSwipe's thresholds; a drag of 80 px left then 10 px back still counts as left.
        swipingLeft = (event.getRawX() - startRawX) < 0;
        handler.removeCallbacks(longPressRunnable);
        longPressPending = false;
        longPressTriggered = false;
    }

    /**
     * Sets whether view is swipeable or not
     */
    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Sets auto hiding of this swiped layout when the parent list starts being dragged
     */
    public void setAutoHideSwipe(boolean autoHideSwipe) {
        // The previous listener is removed first, so repeated attaches do not register this row
        // twice; the listener closes the row when the list starts being dragged.
        this.autoHideSwipe = autoHideSwipe;
        ViewParent parent = getParent();
        if (parent != null && parent instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) parent;
            if (scrollListener != null) {
                recyclerView.removeOnScrollListener(scrollListener);
            }
            if (autoHideSwipe) {
                recyclerView.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                        super.onScrollStateChanged(recyclerView, newState);
                        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                            if (ViewCompat.getTranslationX(swipeableView) != 0f) {
                                setItemState(2, true);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Enables ability swipe just one item
     */
    public void setOnlyOneSwipe(boolean onlyOneSwipe) {
        this.onlyOneSwipe = onlyOneSwipe;
    }

    /**
     * These setters only store the arrays; the action area reflects them only after
     * buildRightLayout runs again.
     */
    public void setRightIcons(int[] rightIcons) {
        this.rightIcons = rightIcons;
    }

    public void setRightIconColors(int[] rightIconColors) {
        this.rightIconColors = rightIconColors;
    }

    public void setRightColors(int[] rightColors) {
        this.rightColors = rightColors;
    }

    public void setRightTextColors(int[] rightTextColors) {
        this.rightTextColors = rightTextColors;
    }

    public void setRightTexts(String[] rightTexts) {
        this.rightTexts = rightTexts;
    }

    public View[] getRightViews() {
        return rightViews;
    }

    /**
     * Reads only the content's translation, so a row that is still animating counts as swiped.
     */
    public boolean isSwiped() {
        return isSwipedLeft() || isSwipedRight();
    }

    public boolean isSwipedRight() {
        return ViewCompat.getTranslationX(swipeableView) > 0f;
    }

    public boolean isSwipedLeft() {
        return ViewCompat.getTranslationX(swipeableView) < 0f;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // The first child added becomes the content view and triggers initViews, which adds it
        // again through this method, now passed to the frame because swipeableView is set; later
        // children go straight to the frame.
        if (swipeableView != null) {
            super.addView(child, index, params);
        } else {
            swipeableView = child;
            initViews();
        }
    }


    /**
     * State 1 opens to rightIcons.length × itemWidth (200 px for two 100 px icons), state 2 closes
     * through showRightActions, and any other value does nothing.
     */
    public void setItemState(int state, boolean animate) {
        switch (state) {
            case 2:
                showRightActions(animate);
                break;
            case 1:
                int finalPos = rightIcons.length * itemWidth;
                if (animate) {
                    Animation anim = new SlideAnimation(rightContainer, finalPos, swipeableView, false);
                    rightContainer.startAnimation(anim);
                } else {
                    ViewCompat.setTranslationX(swipeableView, -finalPos);
                    ViewUtils.setWidth(rightContainer, finalPos);
                }
                break;

        }
    }

    public final void showRightActions(boolean animate) {
        // There is nothing to do when the container was never built or is already closed at width
        // 0.
        if (rightContainer == null || rightContainer.getWidth() <= 0) {
            return;
        }

        // Restores the side-by-side weights before closing, so the next reveal shows every button.
        ViewUtils.setWeight(rightInner, rightViews.length - 1);

        if (animate) {
            Animation a = new SlideAnimation(rightContainer, 0, swipeableView, false);
            rightContainer.startAnimation(a);
        } else {
            ViewCompat.setTranslationX(swipeableView, 0);
            ViewUtils.setWidth(rightContainer, 0);
        }
    }

    /**
     * Enables full swipe mode from right
     */
    public void setCanFullSwipeFromRight(boolean canFullSwipeFromRight) {
        this.canFullSwipeFromRight = canFullSwipeFromRight;
    }

    public View getSwipeableView() {
        return swipeableView;
    }

    /**
     * Handles taps from the panel controls registered in setClickListeners.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.bgSilent:
                setClickOnOffNotification(false);

                break;
            case R.id.bgWaning:
                setClickOnOffNotification(true);
                break;
            case R.id.tv15Minutes:
            case R.id.tv30Minutes:
            case R.id.tv1Hours:
            case R.id.tv1Day:
                // The tapped label's own text is both displayed and parsed, so the label strings
                // must match the strings compared in setSnoozeDurationFromText.
                TextView textTimeSnoozedIDSnoozed = (TextView) v;
                setTextSnoozed(textTimeSnoozedIDSnoozed.getText().toString());
                setSnoozeDurationFromText(textTimeSnoozedIDSnoozed.getText().toString());
                break;

            case R.id.imgGoSettingNotification:
            case R.id.tvOffNotification:
                openAppNotificationSettings();
                break;
            case R.id.tvDone:
                // The done text appears after choosing the warning option and just returns to the
                // summary; otherwise the button reads apply and opens the system notification
                // settings.
                if (tvDone.getText().toString().equals(getContext().getString(R.string.text_done))) {
                    setSateView(0);
                } else {
                    openAppNotificationSettings();
                }
                break;
            case R.id.textUndo:
                // Undo during the countdown stops the snooze, returns to the summary, closes the
                // row and restores the default of 15 minutes.
                cancelSnoozeTimer();
                setSateView(0);
                setItemState(2, true);
                snoozeDuration = 15;
                snoozeTimeUnit = TimeUnit.MINUTES;
                break;
            case R.id.imgStateSnoozed:
                // Toggles the list of snooze durations and swaps the icon to match.
                if (groupOptionSnoozed.getVisibility() == VISIBLE) {
                    imgStateSnoozed.setImageResource(expandIcon);
                    groupOptionSnoozed.setVisibility(GONE);
                } else {
                    groupOptionSnoozed.setVisibility(VISIBLE);
                    imgStateSnoozed.setImageResource(collapseIcon);
                }

                break;
        }
    }

    public final void cancelSnoozeTimer() {
        // Cancelling before onFinish means nothing gets snoozed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void setSnoozeDurationFromText(String s) {
        // Restarts the countdown from its full length with the new duration. Text that matches
        // none of the strings falls back to 15 minutes, while the one-hour string gives duration 1
        // in HOURS.
        cancelSnoozeTimer();
        if (s.equals(getContext().getString(R.string.text_30_minutes))) {
            snoozeDuration = 30;
            snoozeTimeUnit = TimeUnit.MINUTES;
        } else if (s.equals(getContext().getString(R.string.text_1_house))) {
            snoozeDuration = 1;
            snoozeTimeUnit = TimeUnit.HOURS;
        } else if (s.equals(getContext().getString(R.string.text_1_day))) {
            snoozeDuration = 1;
            snoozeTimeUnit = TimeUnit.DAYS;
        } else {
            snoozeDuration = 15;
            snoozeTimeUnit = TimeUnit.MINUTES;
        }
        startTimer();
    }

    public final void openAppNotificationSettings() {
        Intent intent = new Intent();

        // Both branches use ACTION_APP_NOTIFICATION_SETTINGS; on O and later the package goes in
        // EXTRA_APP_PACKAGE, earlier in the "app_package" and "app_uid" extras.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, notyModel.getPakage());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", notyModel.getPakage());
            intent.putExtra("app_uid", notyModel.getUid());
        }
        // NEW_TASK is needed because the view's context may not be an Activity; updateCallback
        // must have been set by setCallBackUpdateHeight before this runs.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        updateCallback.onSettingsOpened();


    }

    private void setTextSnoozed(String s) {
        textTimeSnoozed.setText(s);
    }

    /**
     * Shows one of the three panels, 0 for the summary, 1 for snooze and 2 for settings; any other
     * value leaves all three hidden.
     */
    private void setSateView(int i) {
        layoutSnoozed.setVisibility(GONE);
        layoutNoti.setVisibility(GONE);
        layoutSettingNoty.setVisibility(GONE);
        switch (i) {
            case 0:
                layoutNoti.setVisibility(VISIBLE);
                break;
            case 1:
                layoutSnoozed.setVisibility(VISIBLE);
                break;
            case 2:
                layoutSettingNoty.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * true selects the warning option (blue border, done button) and false selects silent (apply
     * button); the text colours and compound-drawable tints swap to match.
     */
    private void setClickOnOffNotification(boolean b) {
        int colorUndo = ContextCompat.getColor(getContext(), R.color.color_undo);

        if (b) {

            tvDone.setText(getContext().getString(R.string.text_done));

            bgWaning.setBackgroundResource(R.drawable.boder_blue);
            bgSilent.setBackgroundResource(R.drawable.boder_gray);

            tvWaning.setTextColor(colorUndo);
            tvSilent.setTextColor(grayColor);
            tintCompoundDrawables(tvWaning, colorUndo);
            tintCompoundDrawables(tvSilent, grayColor);

            detailWaning.setVisibility(VISIBLE);
            detailSilent.setVisibility(GONE);
        } else {
            tvDone.setText(getContext().getString(R.string.text_apply));
            bgWaning.setBackgroundResource(R.drawable.boder_gray);
            bgSilent.setBackgroundResource(R.drawable.boder_blue);
            tvWaning.setTextColor(grayColor);
            tvSilent.setTextColor(colorUndo);

            tintCompoundDrawables(tvWaning, grayColor);
            tintCompoundDrawables(tvSilent, colorUndo);

            detailWaning.setVisibility(GONE);
            detailSilent.setVisibility(VISIBLE);
        }
    }

    /**
     * Inflates the swipeable view, builds the right views and binds the child views
     */
    public final void initViews() {
        // With a layout attribute the content is inflated here; otherwise swipeableView is
        // whatever child addView received.
        if (contentLayoutId != 0) {
            swipeableView = LayoutInflater.from(getContext()).inflate(contentLayoutId, null);
        }
        grayColor = ContextCompat.getColor(getContext(), R.color.color_gray_waning);
        if (swipeableView != null) {
            // The colour arrays are checked against the icons before buildRightViews reads them by
            // index.
            checkColorArraySizes(rightColors, rightIcons);
            checkColorArraySizes(rightIconColors, rightIcons);

            // Order matters here. The content is added before the action container, so
            // bringToFront is needed to draw it on top; bindViews must follow the add because
            // findViewById searches this frame's children, and the style and listener steps use
            // the views it binds.
            addView(swipeableView);
            buildRightLayout();
            swipeableView.bringToFront();
            swipeableView.setOnTouchListener(this);
            bindViews();
            setColorLightDark();
            setClickListeners();
        }
    }

    /**
     * SRC_IN replaces each drawable's colour while keeping its shape; empty compound-drawable
     * slots are skipped.
     */
    public final void tintCompoundDrawables(TextView textView, int color) {
        Drawable[] drawables = textView.getCompoundDrawables();

        for (Drawable drawable : drawables) {
            if (drawable != null) {
                drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
            }
        }
    }

    /**
     * Looks up every child view by id inside this row; the style and listener setup that follows
     * dereferences all of them.
     */
    public final void bindViews() {

        layoutNoti = (ConstraintLayout) findViewById(R.id.layoutNoti);
        layoutSnoozed = (ConstraintLayout) findViewById(R.id.layoutSnoozed);
        layoutSettingNoty = (ConstraintLayout) findViewById(R.id.layoutSettingNoty);
        childList = (RecyclerView) findViewById(R.id.rccChild);


        bgWaning = (View) findViewById(R.id.bgWaning);
        bgSilent = (View) findViewById(R.id.bgSilent);
        tvWaning = (TextView) findViewById(R.id.tvWaning);
        detailWaning = (TextView) findViewById(R.id.detailWaning);
        tvSilent = (TextView) findViewById(R.id.tvSilent);
        detailSilent = (TextView) findViewById(R.id.detailSilent);
        tvDone = (TextView) findViewById(R.id.tvDone);


        tvCount = (TextView) findViewById(R.id.tvCount);
        tvNameApp = (TextView) findViewById(R.id.tvNameApp);

        groupDetail = (Group) findViewById(R.id.groupDetail);
        groupDetailExpand = (Group) findViewById(R.id.groupDetailExpand);

        tvNameNoty = (TextView) findViewById(R.id.tvNameNoty);

        tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvMsg = (TextView) findViewById(R.id.tvMsg);

        imgStateSnoozed = (ImageView) findViewById(R.id.imgStateSnoozed);
        textTimeSnoozed = (TextView) findViewById(R.id.textTimeSnoozed);
        lineSnoozed = (View) findViewById(R.id.lineSnoozed);
        textUndo = (TextView) findViewById(R.id.textUndo);


        imgState = (ImageView) findViewById(R.id.imgState);

        tv15Minutes = (TextView) findViewById(R.id.tv15Minutes);
        tv30Minutes = (TextView) findViewById(R.id.tv30Minutes);
        tv1Hours = (TextView) findViewById(R.id.tv1Hours);
        tv1Day = (TextView) findViewById(R.id.tv1Day);

        name1 = (TextView) findViewById(R.id.name1);
        detailName1 = (TextView) findViewById(R.id.detailName1);
        name2 = (TextView) findViewById(R.id.name2);
        detailName2 = (TextView) findViewById(R.id.detailName2);

        imgThumb = (ImageView) findViewById(R.id.imgThumb);
        imgImageNoti = (ImageView) findViewById(R.id.imgImageNoti);
        imgImage = (ImageView) findViewById(R.id.imgImage);

        tvTimeNoty = (TextView) findViewById(R.id.tvTimeNoty);
        tvTimeNotySetting = (TextView) findViewById(R.id.tvTimeNotySetting);

        imgGoSettingNotification = (ImageView) findViewById(R.id.imgGoSettingNotification);
        tvOffNotification = (TextView) findViewById(R.id.tvOffNotification);

        textSnoozed = (TextView) findViewById(R.id.textSnoozed);
        groupOptionSnoozed = (Group) findViewById(R.id.groupOptionSnoozed);


    }

    /**
     * Panel controls go to onClick, imgState has its own listener, and the snooze and settings
     * panels consume all touches.
     */
    public final void setClickListeners() {


        textUndo.setOnClickListener(this);
        imgState.setOnClickListener(imgStateClickListener);
        imgStateSnoozed.setOnClickListener(this);

        tv15Minutes.setOnClickListener(this);
        tv30Minutes.setOnClickListener(this);
        tv1Hours.setOnClickListener(this);
        tv1Day.setOnClickListener(this);
        bgWaning.setOnClickListener(this);
        bgSilent.setOnClickListener(this);
        tvDone.setOnClickListener(this);

        imgGoSettingNotification.setOnClickListener(this);
        tvOffNotification.setOnClickListener(this);
        layoutSnoozed.setOnTouchListener(layoutTouchListener);
        layoutSettingNoty.setOnTouchListener(layoutTouchListener);

    }

    /**
     * With fewer than two notifications in the group, this toggles the single notification's
     * expansion; otherwise it switches between the child list and the collapsed summary. A
     * notyPosition past the end of the list falls through to the list toggle.
     */
    public View.OnClickListener imgStateClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (dataSource.notyGroups().size()>notyPosition&&dataSource.notyGroups().get(notyPosition).getNotyModels().size() < 2) {
                toggleExpandState();
            } else {
                // The icon is set from the state before it flips.
                setImgState(!isCollapsed);
                if (isCollapsed) {
                    tvTimeNoty.setVisibility(INVISIBLE);
                    groupDetail.setVisibility(GONE);
                    groupDetailExpand.setVisibility(GONE);
                    childList.setVisibility(VISIBLE);
                    isCollapsed = false;
                } else {
                    showCollapsedDetail();
                }
            }
        }
    };
    public boolean isCollapsed = true;

    /**
     * Shows the time and the expanded-summary group, hides the child list and marks the row as
     * collapsed.
     */
    public final void showCollapsedDetail() {
        tvTimeNoty.setVisibility(VISIBLE);
        groupDetail.setVisibility(INVISIBLE);
        groupDetailExpand.setVisibility(VISIBLE);
        childList.setVisibility(GONE);
        isCollapsed = true;
    }

    public final void createCountDownTimer() {
        // Runs for 8 s with 1 s ticks that only log, which leaves time for undo before anything is
        // snoozed.
        countDownTimer = new CountDownTimer(8000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        AdsLogger.log("millisUntilFinished: " + millisUntilFinished);
                    }

                    public void onFinish() {

                        AdsLogger.log("onFinish: " + snoozeDuration + snoozeTimeUnit);
                        // On O and later each notification in the group is snoozed by key for the
                        // duration converted to milliseconds; nothing happens when the listener
                        // service has no instance.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            for (NotyModel model:notyGroup.getNotyModels()
                                 ) {
                                AdsLogger.log("getKeyNoty: " + model.getKeyNoty());
                                if (NotificationListener.getInstance() != null)
                                NotificationListener.getInstance().snoozeNotification(model.getKeyNoty(), GsonHelper.toMillis(snoozeTimeUnit, snoozeDuration));
                            }
                        }else {
                            // Before O, a copy of the group is saved as JSON under a key made from
                            // the current time, the key is passed to WorkSnoozedNotification with
                            // the snooze delay, and the notifications are then removed through
                            // handleNotyRemoval.
                            Data.Builder builder = new Data.Builder();

                            NotyGroup groupSnooze = new NotyGroup();
                            groupSnooze.setState(notyGroup.getState());
                            groupSnooze.setGroupKey(notyGroup.getGroupKey());
                            groupSnooze.setPackageName(notyGroup.getPackageName());
                            groupSnooze.setNotyModels(notyGroup.getNotyModels());

                            String key = System.currentTimeMillis() + "";

                            PrefsHelper.putString(key, new GsonHelper().toJson(groupSnooze));

                            builder.putString("KEY_PUT_NOTY_GROUP", key);

                            OneTimeWorkRequest work = new OneTimeWorkRequest.Builder(WorkSnoozedNotification.class)
                                    .setInitialDelay(snoozeDuration, snoozeTimeUnit)
                                    .addTag(getContext().getString(R.string.text_snoozed))
                                    .setInputData(builder.build())
                                    .build();
                            WorkManager.getInstance(getContext()).enqueue(work);

                            handleNotyRemoval(groupSnooze.getNotyModels());
                        }

                    }
                };
    }

    /**
     * Reuses one timer; calling start again restarts it from the full 8 s.
     */
    public final void startTimer() {
        if (countDownTimer == null) {
            createCountDownTimer();
        }
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }

    /**
     * Click listeners set on this row go to the content view, which is the view onTouch calls
     * performClick on for taps on the content.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener) {

        swipeableView.setOnClickListener(listener);
    }


    /**
     * With several notifications, all their keys are cancelled together when the first is marked
     * deleted; with one, the bound notyModel decides. When nothing is marked deleted the row just
     * slides closed, and nothing happens when NotificationListener has no instance.
     */
    public final void handleNotyRemoval(ArrayList<NotyModel> notyModels) {
        if (notyModels.size() > 1) {
            String[] strings = new String[notyModels.size()];
            for (int i = 0; i < notyModels.size(); i++) {
                strings[i] = notyModels.get(i).getKeyNoty();
            }

            if (NotificationListener.getInstance() != null) {
                if (notyModels.get(0).isDelete()) {
                    NotificationListener.getInstance().cancelNotifications(strings);
                } else {
                    showRightActions(true);
                }

            }
        } else {
            if (NotificationListener.getInstance() != null) {
                if (notyModel.isDelete()) {
                    NotificationListener.getInstance().cancelNotification(notyModel.getPakage(), notyModel.getIdNoty(), notyModel.getKeyNoty());
                } else {
                    showRightActions(true);

                }

            }

        }
    }

    public NotyDataSource dataSource;

    /**
     * Rebinds the first notification and, when the group is not empty, lets the child adapter add
     * its row.
     */
    public void insertNotyAndRefresh() {
        bindNotyAt(0);
        if (notyGroup.getNotyModels().size() > 0) {
            if (childAdapter != null) {
                childAdapter.insertNoty();
            }
        }

    }

    public void notifyItemChangedAsync(final int childPosition) {
        bindNotyAt(0);
        if (childAdapter == null) {
            return;
        }

        // Posted so the adapter notification runs after the child list's current layout pass.
        childList.post(() -> notifyItemChangedAt(childPosition));
    }


    public void removeNoty(int childPosition) {
        AdsLogger.log("xoa o group keyNoty: " + " / " + childPosition);
        // -1 means no matching child and is ignored.
        if (childPosition != -1) {
            childAdapter.removeNotyInAdapter(childPosition);
            bindNotyAt(0);

        }
    }

    public void notifyItemRemovedAsync(final int childPosition) {
        if (childAdapter == null) {
            return;
        }
        childList.post(() -> notifyItemRemovedAt(childPosition));
    }

    private void notifyItemChangedAt(int pos) {
        childAdapter.notifyItemChanged(pos);
    }

    private void notifyItemRemovedAt(int pos) {
        childAdapter.notifyItemRemoved(pos);
    }

    /*
    Removes the notifications of the current group
     */
    private void refreshGroupList() {
        // Clamps a position past the end to the last group; with an empty list the index becomes
        // -1 and the resulting exception is caught and logged.
        try {
            if (notyPosition >= dataSource.notyGroups().size()) {
                notyPosition = dataSource.notyGroups().size() - 1;
            }
            handleNotyRemoval(dataSource.notyGroups().get(notyPosition).getNotyModels());

        } catch (Exception e) {
            AdsLogger.logError(e);
        }
    }

    /**
     * Binds this row to its group. An empty group returns before any view or adapter work. Snoozed
     * notifications hide both detail groups; otherwise the text, count and thumbnail are filled
     * in. A position past the data list is clamped and returns before the child adapter is
     * created.
     */
    public void setCallBackUpdateHeight(NotyDataSource dataSource, NotyCenterView.NotyCallback updateCallback, int position, NotyGroup notyGroup, SwipeListener swipeListener) {
        this.dataSource = dataSource;
        this.notyPosition = position;
        this.notyGroup = notyGroup;
        this.updateCallback = updateCallback;
        this.swipeListener = swipeListener;
        if (notyGroup.getNotyModels().size()<1)return;
        this.notyModel = notyGroup.getNotyModels().get(0);
        showCollapsedDetail();
        setSateView(0);
        if (notyModel.getState() == NotyGroup.STATE.SNOOZED || notyModel.getState() == NotyGroup.STATE.EXPANDSNOOZED) {
            groupDetail.setVisibility(INVISIBLE);
            groupDetailExpand.setVisibility(INVISIBLE);
        } else {
            if (dataSource.notyGroups().size()<=position) {
                notyPosition = dataSource.notyGroups().size() - 1;
                return;
            }
            updateNotyViews();

            if (dataSource.notyGroups().get(position).getNotyModels().get(0).getImaBitmap() != null) {
                // The thumbnail slot is sized to 38 dp; the bitmap is kept in thumbBitmap for
                // reloads after reattachment, and the full image view shows it too.
                ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgThumb.getLayoutParams();
                params.width = (int) ScreenUtils.dpToPx(getContext(), 38);
                imgThumb.setLayoutParams(params);
                Bitmap bitmap = dataSource.notyGroups().get(position).getNotyModels().get(0).getImaBitmap();
                thumbBitmap = bitmap;
                Glide.with(SwipeLayout.this)
                        .load(bitmap)
                        .override(30)
                        .into(imgThumb);
                imgImage.setImageBitmap(bitmap);
            } else {
                // Clears both image views so a recycled row does not show the previous group's
                // picture.
                thumbBitmap = null;
                imgThumb.setImageDrawable(null);
                imgImage.setImageBitmap(null);
            }
        }

        // A new adapter and layout manager are created on every bind.
        childAdapter = new AdapterChildNotyMi(childList, notyGroup, updateCallback, swipeListener);
        childList.setLayoutManager(new NpaLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        childList.setAdapter(childAdapter);
    }

    public final void updateNotyViews() {
        tvTitle.setText(notyModel.getTitle());
        tvMsg.setText(notyModel.getContent());

        tvTimeNoty.setText(AppUtils.formatTime(notyModel.getTime()));
        tvTimeNotySetting.setText(AppUtils.formatTime(notyModel.getTime()));
        // Two notifications appear in the summary rows, so the badge counts the rest: five
        // notifications show "+3", and two or fewer show a blank.
        int size = notyGroup.getNotyModels().size() - 2;
        tvCount.setText(size > 0 ? "+" + size : " ");

        String nameApp = AppUtils.getAppName(getContext(), notyModel.getPakage());
        tvNameApp.setText(nameApp);
        tvNameNoty.setText(nameApp);

        // Stops before the preview rows when notyPosition is past the end of the data list.
        if (dataSource.notyGroups().size() - 1 < notyPosition) {
            AdsLogger.log("dataNotiMi.notyGroups().size() - 1 < pos: " + notyPosition);
            return;
        }

        // With several notifications the two-row preview is shown and textTruncated is forced on
        // so the expand icon appears.
        if (dataSource.notyGroups().get(notyPosition).getNotyModels().size() > 1) {
            textTruncated = true;
            name1.setText(notyModel.getTitle());
            name2.setText(dataSource.notyGroups().get(notyPosition).getNotyModels().get(1).getTitle());

            detailName1.setText(notyModel.getContent());
            detailName2.setText(dataSource.notyGroups().get(notyPosition).getNotyModels().get(1).getContent());

            groupDetail.setVisibility(INVISIBLE);
            groupDetailExpand.setVisibility(VISIBLE);

        } else {
            textTruncated = false;

            groupDetail.setVisibility(VISIBLE);
            groupDetailExpand.setVisibility(INVISIBLE);
        }
        // Posted because the text layouts exist only after the next measure and layout pass.
        tvMsg.post(() -> updateTextEllipsis());
    }

    private void setImgState(boolean b) {
        if (b) {
            imgState.setImageResource(expandIcon);
        } else {
            imgState.setImageResource(collapseIcon);
        }
    }


    public void toggleExpandState() {
        // Flips the bound notification between NONE and EXPAND, swapping the thumbnail for the
        // full image, then re-renders so updateTextEllipsis applies the matching line limits.
        if (notyModel.getState() == NotyGroup.STATE.NONE) {
            notyModel.setState(NotyGroup.STATE.EXPAND);
            imgImage.setVisibility(VISIBLE);
            imgThumb.setVisibility(INVISIBLE);
        } else {
            notyModel.setState(NotyGroup.STATE.NONE);
            imgImage.setVisibility(GONE);
            imgThumb.setVisibility(VISIBLE);
        }
        stateToggled = true;
        updateNotyViews();
    }

    public final void bindNotyAt(int pos) {
        // Only position 0 rebinds notyModel, and only when the group has a first element; the
        // views refresh only while the child list is hidden, because the summary is then what
        // shows.
        if (pos == 0) {
            if (pos < notyGroup.getNotyModels().size()) {
                notyModel = notyGroup.getNotyModels().get(pos);
            }
        }
        if (childList.getVisibility() != VISIBLE) {
            updateNotyViews();
        }
    }

    private void updateTextEllipsis() {
        TextView textView = tvTitle;
        TextView tvMessage = tvMsg;
        // Returns while either text view has no layout yet.
        if (textView == null || tvMessage == null || textView.getLayout() == null || tvMessage.getLayout() == null)
            return;
        updateTruncationFlag(tvTitle);
        updateTruncationFlag(tvMsg);


        // The expand icon shows when text is hidden or when the user has already toggled the
        // expansion.
        if (textTruncated || stateToggled) {
            imgState.setVisibility(VISIBLE);
        } else {
            imgState.setVisibility(INVISIBLE);
        }

        // NONE shows one ellipsized line for each text view; any other state allows up to 100
        // lines.
        if (notyModel.getState() == NotyGroup.STATE.NONE) {
            setImgState(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            tvTitle.setMaxLines(1);
            tvMessage.setMaxLines(1);
            tvMessage.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            setImgState(false);
            textView.setEllipsize(null);
            tvMessage.setEllipsize(null);
            tvMessage.setMaxLines(100);
            tvTitle.setMaxLines(100);

        }

    }

    public final void updateTruncationFlag(TextView view) {
        // Once set, the flag stays set, so the first truncated view decides. A view counts as
        // truncated when its layout's text differs from its full text.
        if (textTruncated) return;
        if (view.getLayout().getText() == null) {
            textTruncated = false;
            return;
        }
        if (!view.getLayout().getText().toString()
                .equals(view.getText().toString())) {
            textTruncated = true;
        }
    }


    /**
     * Sets enabled state of a right item
     *
     * @param position position item full swipe right
     * @param isEnable state of item
     */
    public void setEnableAtIndex(boolean fromLeft, int position, boolean isEnable) {
        // fromLeft is not read; positions past the last button are ignored.
        if (position <= rightViews.length - 1) {
            rightViews[position].setEnabled(isEnable);
        }
    }

    /**
     * @param position position item full swipe right
     * @param alpha    alpha of item from 0 to 1
     */
    public void setAlphaAtIndex(boolean fromLeft, int position, float alpha) {
        // fromLeft is not read; positions past the last button are ignored.
        if (position <= rightViews.length - 1) {
            rightViews[position].setAlpha(alpha);
        }
    }

    public void setColorLightDark() {
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        // A "style_selected" value of 0 applies the light palette, and any other value the dark
        // one.
        if (styleStore.getInt("style_selected", 0) == 0) {
            int blackPri = ContextCompat.getColor(getContext(), R.color.color_title);
            layoutNoti.setBackgroundResource(R.drawable.bg_ripple_noty);
            layoutSnoozed.setBackgroundResource(R.drawable.bg_ripple_noty);
            layoutSettingNoty.setBackgroundResource(R.drawable.bg_ripple_noty);
            tvTimeNoty.setTextColor(grayColor);
            tvTimeNotySetting.setTextColor(grayColor);

            detailName1.setTextColor(blackPri);
            detailName2.setTextColor(blackPri);

            tvMsg.setTextColor(grayColor);
            tvTitle.setTextColor(blackPri);

            name1.setTextColor(blackPri);
            name2.setTextColor(blackPri);

            tvNameNoty.setTextColor(blackPri);
            tvNameApp.setTextColor(blackPri);

            detailWaning.setTextColor(grayColor);
            detailSilent.setTextColor(grayColor);

            textSnoozed.setTextColor(grayColor);

            tv15Minutes.setTextColor(grayColor);
            tv30Minutes.setTextColor(grayColor);
            tv1Hours.setTextColor(grayColor);
            tv1Day.setTextColor(grayColor);

            textTimeSnoozed.setTextColor(blackPri);

            imgState.setColorFilter(grayColor, mode);
            imgStateSnoozed.setColorFilter(grayColor, mode);
            imgGoSettingNotification.setColorFilter(grayColor, mode);
            imgStateSnoozed.setColorFilter(grayColor, mode);
            lineSnoozed.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_line));
            tv1Day.setBackgroundResource(R.drawable.bg_while_ripple_select_setting);
            tv15Minutes.setBackgroundResource(R.drawable.bg_while_ripple_select_setting);
            tv30Minutes.setBackgroundResource(R.drawable.bg_while_ripple_select_setting);
            tv1Hours.setBackgroundResource(R.drawable.bg_while_ripple_select_setting);
        } else {
            int color = ContextCompat.getColor(getContext(), R.color.colorPrimary);
            int colorDate = ContextCompat.getColor(getContext(), R.color.color_date);

            layoutNoti.setBackgroundResource(R.drawable.bg_ripple_noty_dark);
            layoutSnoozed.setBackgroundResource(R.drawable.bg_ripple_noty_dark);
            layoutSettingNoty.setBackgroundResource(R.drawable.bg_ripple_noty_dark);
            tvTimeNoty.setTextColor(color);
            tvTimeNotySetting.setTextColor(color);

            detailName1.setTextColor(color);
            detailName2.setTextColor(color);

            tvMsg.setTextColor(color);
            tvTitle.setTextColor(color);

            name1.setTextColor(color);
            name2.setTextColor(color);

            tvNameNoty.setTextColor(color);
            tvNameApp.setTextColor(color);

            detailWaning.setTextColor(colorDate);
            detailSilent.setTextColor(colorDate);

            textSnoozed.setTextColor(color);

            tv15Minutes.setTextColor(color);
            tv30Minutes.setTextColor(color);
            tv1Hours.setTextColor(color);
            tv1Day.setTextColor(color);

            textTimeSnoozed.setTextColor(color);

            imgState.setColorFilter(color, mode);
            imgStateSnoozed.setColorFilter(color, mode);
            imgGoSettingNotification.setColorFilter(color, mode);
            imgStateSnoozed.setColorFilter(color, mode);
            lineSnoozed.setBackgroundColor(color);
            tv1Day.setBackgroundResource(R.drawable.bg_while_ripple_select_setting_dark);
            tv15Minutes.setBackgroundResource(R.drawable.bg_while_ripple_select_setting_dark);
            tv30Minutes.setBackgroundResource(R.drawable.bg_while_ripple_select_setting_dark);
            tv1Hours.setBackgroundResource(R.drawable.bg_while_ripple_select_setting_dark);
        }

    }
    /**
     * Called on this row from finishSwipe and the long-press runnable; downX and downY are
     * coordinates within whichever view received the last touch-down.
     */
    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);

        // Moves the drawable hotspot to the touch-down point.
        drawableHotspotChanged(downX, downY);
    }
}
