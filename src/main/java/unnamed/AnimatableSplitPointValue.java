/*
 * Combines two separately animated float values into one point value. createAnimation builds each
 * axis's animation and joins them in a SplitDimensionPathAnimation, and isStatic holds only when
 * both axes are static.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public class AnimatableSplitPointValue implements AnimatableValue<PointF, PointF> {

  public final AnimatableFloatValue xAnimatableValue;
  public final AnimatableFloatValue yAnimatableValue;

  public AnimatableSplitPointValue(AnimatableFloatValue xAnimatableValue, AnimatableFloatValue yAnimatableValue) {
    this.xAnimatableValue = xAnimatableValue;
    this.yAnimatableValue = yAnimatableValue;
  }

  @Override
  public KeyframeAnimation<PointF, PointF> createAnimation() {
    return new SplitDimensionPathAnimation(xAnimatableValue.createAnimation(), yAnimatableValue.createAnimation());
  }

  @Override
  public List<Keyframe<PointF>> getKeyframes() {
    // Keyframes live only in the two per-axis values, so no single list of point keyframes exists
    // to return.
    throw new UnsupportedOperationException(
        "Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
  }

  @Override
  public boolean isStatic() {
    return xAnimatableValue.isStatic() && yAnimatableValue.isStatic();
  }
}
