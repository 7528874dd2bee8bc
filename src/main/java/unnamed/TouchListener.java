package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * Callback of the edge strips (feature.edge.BaseTouchView.setOnTouch). Each call names the zone that
 * was touched: isNoty is true for the notification zone and false for the control zone, and edgeId is
 * 1 for the left edge, 2 for the bottom edge and 3 for the right edge.
 */
public interface TouchListener {
    void onTouchDown(View view, MotionEvent event, boolean isNoty, int edgeId);

    void onTouchMove(View view, MotionEvent event, boolean isNoty, int edgeId);

    void onTouchUp(View view, MotionEvent event, boolean isNoty, int edgeId);
}
