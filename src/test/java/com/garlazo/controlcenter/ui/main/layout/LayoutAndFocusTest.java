/*
 * Opens two Home sub-screens from MainActivity and checks what they persist: dragging a tile in
 * the layout screen rewrites the "action_mi_select" list, and tapping a focus preset turns it on
 * and then off in the focus repository and App's current focus name. openFromHome stores the panel
 * type, builds the activity, taps a menu entry and returns the root view of the destination
 * fragment. idle() advances the looper 100 ms so each step's posted work runs.
 */
package com.garlazo.controlcenter.ui.main.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;
import com.garlazo.controlcenter.ui.main.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LayoutAndFocusTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Opens Home for the given panel type and taps its menu entry. */
    private static View openFromHome(int typeNoty, int menuId) {
        App.prefs.putInt("type_noty", typeNoty);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.findViewById(menuId).performClick();
        idle();
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return screen.requireView();
    }

    @Test
    public void movingTheThirdTileToTheTopStoresItFirst() {
        // The stored tile order is parsed before the drag so the order after it can be compared
        // name by name.
        List<InfoSystem> before = App.instance.parseInfoSystems(App.prefs.getString("action_mi_select"));
        RecyclerView tiles = openFromHome(12, R.id.tvMenuLayout).findViewById(R.id.rcvLayout);
        View third = tiles.findViewHolderForAdapterPosition(2).itemView;
        View first = tiles.findViewHolderForAdapterPosition(0).itemView;
        float x = third.getLeft() + third.getWidth() / 2f;
        float y = third.getTop() + third.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger stays down for a second of looper time before moving, so a press-and-hold
        // begins before the drag.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // Target is a quarter into the first tile, then 8 px further left, so the dragged tile
        // passes the first one's middle.
        float toX = first.getLeft() + first.getWidth() / 4f;
        for (int step = 1; step <= 8; step++) {
            // Eight moves interpolate linearly from x to toX - 8, at t + 1020 through t + 1160.
            tiles.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000 + 20L * step, MotionEvent.ACTION_MOVE,
                    x + (toX - 8 - x) * step / 8f, y, 0));
            idle();
        }
        tiles.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, toX - 8, y, 0));
        idle();

        List<InfoSystem> after = App.instance.parseInfoSystems(App.prefs.getString("action_mi_select"));
        assertEquals(before.size(), after.size());
        // The third tile goes to the front and the first two shift down: A, B, C becomes C, A, B.
        assertEquals(before.get(2).getName(), after.get(0).getName());
        assertEquals(before.get(0).getName(), after.get(1).getName());
        assertEquals(before.get(1).getName(), after.get(2).getName());
    }

    @Test
    public void tappingAPresetTurnsItOnAndAgainOff() {
        // Panel type 11 for the focus menu; the layout test above uses 12.
        RecyclerView presets = openFromHome(11, R.id.tvMenuFocus).findViewById(R.id.rv_focus);
        presets.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        // The name is read after the tap, from the holder now at position 1.
        String name = ((android.widget.TextView) presets.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_focus)).getText().toString();
        assertEquals(name, App.instance.focusPresetRepository.getFocusIsOn().getName());
        assertEquals(name, App.getCurrentFocusName());
        // tv_on_focus shown on the row marks the active preset.
        assertEquals(View.VISIBLE, presets.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_on_focus).getVisibility());

        presets.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertNull(App.instance.focusPresetRepository.getFocusIsOn());
        // A second tap clears the active preset, and the current focus name becomes an empty
        // string.
        assertEquals("", App.getCurrentFocusName());
    }
}
