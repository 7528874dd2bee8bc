package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Slides a swipe row: the button container's width goes from its current width to finalWidth and
 * the content follows it, moved left by that width (right for a left-side container).
 */
public class SlideAnimation extends Animation {
    private final View container;
    private final View swipeable;
    private final boolean left;
    private final int startWidth;
    private final int finalWidth;

    public SlideAnimation(View container, int finalWidth, View swipeable, boolean left) {
        this.container = container;
        this.swipeable = swipeable;
        this.left = left;
        this.finalWidth = finalWidth;
        this.startWidth = container.getLayoutParams().width;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        int width = (int) (startWidth + (finalWidth - startWidth) * interpolatedTime);
        ViewUtils.setWidth(container, width);
        swipeable.setTranslationX(left ? width : -width);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
