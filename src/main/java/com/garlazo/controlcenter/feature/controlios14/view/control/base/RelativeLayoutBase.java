package com.garlazo.controlcenter.feature.controlios14.view.control.base;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

/**
 * RelativeLayout với hỗ trợ press, long press, tap và animation
 * Lớp cơ sở để tạo các layout tương tác có hiệu ứng
 */
public abstract class RelativeLayoutBase extends RelativeLayout {
    /** Trạng thái long press */
    public boolean longPressed;
    /** Trạng thái phóng to */
    public boolean enlarged;
    /** Animator cho hiệu ứng */
    public ViewPropertyAnimator animator = null;
    /** Handler để xử lý delay */
    final public Handler handler = new Handler();
    /** View cha để animation */
    public View parentView;

    /**
     * Phương thức được gọi khi view được tap
     */
    public abstract void onTap();

    /**
     * Phương thức được gọi khi view bắt đầu được nhấn
     */
    public abstract void onPress();

    /**
     * Phương thức được gọi khi view được nhấn lâu
     */
    public abstract void onLongPress();

    /**
     * Phương thức được gọi khi view được nhả ra
     */
    public abstract void onRelease();

    /**
     * Constructor mặc định
     * 
     * @param context Context của ứng dụng
     */
    public RelativeLayoutBase(Context context) {
        super(context);
    }

    /**
     * Constructor với attributes
     * 
     * @param context Context của ứng dụng
     * @param attrs Các thuộc tính XML
     */
    public RelativeLayoutBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Constructor với attributes và style
     * 
     * @param context Context của ứng dụng
     * @param attrs Các thuộc tính XML
     * @param defStyleAttr Style mặc định
     */
    public RelativeLayoutBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Phóng to view với animation
     * Thực hiện hiệu ứng phóng to mượt mà
     */
    public void enlarge() {
        // A single animator field is shared by enlarge, shrink, hide and show, and each cancels
        // whichever was started last.
        if (animator != null) animator.cancel();

        // This is set only after cancel(). Cancelling the previous animation fires its
        // onAnimationCancel, which clears this flag.
        enlarged = true;
        // Animates parentView when set, otherwise this view. hide() and show() always animate this
        // view.
        if (parentView == null)
            animator = animate().scaleX(1.15f).scaleY(1.15f);
        else
            animator = parentView.animate().scaleX(1.15f).scaleY(1.15f);
        animator.setDuration(200).setInterpolator(new DecelerateInterpolator());
        animator.setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Skipped after a cancel, because onAnimationCancel has already cleared the flag
                // before onAnimationEnd runs.
                if (enlarged) {
                    ViewPropertyAnimator anim;
                    if (parentView == null) anim = animate().scaleX(1.1f).scaleY(1.1f);
                    else anim = parentView.animate().scaleX(1.1f).scaleY(1.1f);
                    // Without the pop's listener, so the settle ends once at 1.1.
                    anim.setListener(null).start();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                enlarged = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * Ẩn view với animation
     * Thực hiện hiệu ứng thu nhỏ và mờ dần
     */
    public void hide() {
        if (animator != null) animator.cancel();
        // Resetting to full scale and opacity makes every hide start from the same point, even
        // mid-show. Visibility is not changed at the end.
        setScaleX(1);
        setScaleY(1);
        setAlpha(1);
        animator = animate()
                .scaleX(0.8f)
                .scaleY(0.8f)
                .alpha(0f)
                .setDuration(300)
                .setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * Hiện view với animation
     * Thực hiện hiệu ứng phóng to và hiện dần
     */
    public void show() {
        if (animator != null) animator.cancel();
        setScaleX(0.8f);
        setScaleY(0.8f);
        setAlpha(0f);
        animator = animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(300)
                .setInterpolator(new DecelerateInterpolator());
        animator.start();
    }

    /**
     * Thu nhỏ view với animation
     * Thực hiện hiệu ứng thu nhỏ về kích thước ban đầu
     */
    public void shrink() {
        if (animator != null) animator.cancel();
        // Returns the same target enlarge() uses to scale 1 over 200 ms.
        enlarged = false;
        if (parentView == null)
            animator = animate().scaleX(1f).scaleY(1f);
        else
            animator = parentView.animate().scaleX(1f).scaleY(1f);
        animator.setDuration(200).setInterpolator(new AccelerateInterpolator());
        animator.start();
    }

    /**
     * Kiểm tra xem điểm có nằm trong view hay không
     * 
     * @param x Tọa độ x
     * @param y Tọa độ y
     * @return true nếu điểm nằm trong view
     */
    public final boolean isPointInside(float x, float y) {
        // Bounds are inclusive, exclude padding and use view-local coordinates. With width 100 and
        // padding 10 on each side, x from 10 to 90 is accepted.
        return !(x < getPaddingLeft()) && !(x > getWidth() - getPaddingRight())
                && !(y > getHeight() - getPaddingBottom())
                && !(y < getPaddingTop());
    }

    /**
     * Runnable để xử lý long press
     * Chạy sau một khoảng thời gian nhất định
     */
    public final Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // Once this runs, the flag suppresses the tap on the following ACTION_UP.
            longPressed = true;
            onLongPress();
        }
    };

    /**
     * Xử lý sự kiện touch
     * Phát hiện các thao tác: tap, press, long press
     * 
     * @param event MotionEvent từ touch
     * @return true nếu sự kiện được xử lý
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // Moves are not handled, so sliding off the view does not cancel the long press. Only the
        // release position decides the tap.
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // The timer starts before onPress(), so time spent in onPress counts toward the
                // long-press timeout.
                handler.postDelayed(longPressRunnable,
                        ViewConfiguration.getLongPressTimeout());
                onPress();
                break;

            case MotionEvent.ACTION_UP:
                handler.removeCallbacks(longPressRunnable);
                onRelease();

                // There is no disabled check here. Any release inside the padded bounds without a
                // long press counts as a tap.
                if (isPointInside(event.getX(), event.getY()) && !longPressed) onTap();

                longPressed = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(longPressRunnable);
                onRelease();
                // Resetting on cancel as well means a long press ended by ACTION_CANCEL does not
                // block the next tap.
                longPressed = false;
                break;
        }
        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    /**
     * Đặt view cha để animation
     * 
     * @param view View cha
     */
    public void setParentView(View view) {
        this.parentView = view;
    }
}
