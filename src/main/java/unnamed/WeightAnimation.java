/*
 * An Animation that, on each frame, sets the view's LinearLayout weight by a linear blend between
 * the weight read at construction and the target over 200 ms. For example, going from 1 to 0, the
 * halfway frame (interpolated time 0.5) gives 0.5.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/** Animates a LinearLayout child's weight from its current value to targetWeight. */
public class WeightAnimation extends Animation {
    private final View view;
    private final float startWeight;
    private final float targetWeight;

    public WeightAnimation(float targetWeight, View view) {
        this.view = view;
        this.targetWeight = targetWeight;
        this.startWeight = ViewUtils.getWeight(view);
        setDuration(200);
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        ViewUtils.setWeight(view, startWeight + (targetWeight - startWeight) * interpolatedTime);
    }

    @Override
    public boolean willChangeBounds() {
        return true;
    }
}
