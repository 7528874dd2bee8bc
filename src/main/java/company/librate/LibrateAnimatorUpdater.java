/*
 * Animation update listener whose callback does nothing on each frame.
 */
package company.librate;

import android.animation.ValueAnimator;

public class LibrateAnimatorUpdater implements ValueAnimator.AnimatorUpdateListener {

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

}
