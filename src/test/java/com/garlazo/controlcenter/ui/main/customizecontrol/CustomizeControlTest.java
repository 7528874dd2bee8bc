/*
 * Drives the customize-controls screen of MainActivity under Robolectric and checks what it leaves
 * in the "control_customize_save" preference. open() adds eight launcher apps, runs RxJava io work
 * on the calling thread, clears ControlItemsManager's static state, seeds two saved controls, then
 * navigates to the screen and keeps its RecyclerView. The helpers row, addFirstAvailable and back
 * scroll to a row, press add, and leave through the confirm dialog. The field selected tracks how
 * many controls the list holds, so addFirstAvailable can find the first available row; reset()
 * drops the scheduler override after each test.
 */
package com.garlazo.controlcenter.ui.main.customizecontrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.ui.main.MainActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.ControlItemsManager;

@RunWith(RobolectricTestRunner.class)
public class CustomizeControlTest {
    private RecyclerView list;
    /**
     * Selected controls on screen, starting at 2 to match the seeded save; the first saved control
     * is row 2, so the first available one is row 3 + selected (row 5 with two selected).
     */
    private int selected;

    @Before
    public void open() {
        // Done before the activity is built, so the package manager already answers with these
        // eight apps when the screen reads them.
        for (String app : new String[]{"maps", "weather", "mail", "music", "radio", "chess", "books", "tv"}) {
            installApp("com.example." + app);
        }
        // The trampoline scheduler runs io-scheduled work at once on the calling thread, so loads
        // and saves end before the next assertion.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Both fields are static and outlive a test in the same JVM; nulling them keeps an earlier
        // test's selection from carrying over.
        ControlItemsManager.instance = null;
        ControlItemsManager.selectedItems = null;
        // Comma-terminated list of two controls, matching selected = 2 and the form the assertions
        // expect back.
        App.prefs.putString("control_customize_save", "Clock,Camera,");
        selected = 2;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        activity.navControllerMain.navigate(R.id.customizeControlFragment);
        idle();
        // R.id.fragment is the navigation host; its primary navigation fragment is the destination
        // just navigated to.
        Fragment screen = activity.getSupportFragmentManager().findFragmentById(R.id.fragment)
                .getChildFragmentManager().getPrimaryNavigationFragment();
        list = screen.requireView().findViewById(R.id.rcvCustomize);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private static void idle() {
        // Advances the main looper's clock by 100 ms, running every task due in that span,
        // including delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private View row(int position) {
        // Scroll first: findViewHolderForAdapterPosition gives null for a position with no
        // laid-out holder.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps add on the first control of the available list. */
    private void addFirstAvailable() {
        row(3 + selected).findViewById(R.id.add).performClick();
        idle();
        // Capped at 12 so the count stays right once the list is full and further adds are
        // refused.
        selected = Math.min(selected + 1, 12);
    }

    private void back(int button) {
        // Scrolls the list back to its top before the back button in the parent layout is pressed.
        row(0);
        ((View) list.getParent()).findViewById(R.id.imBack).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // button is DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE of the dialog that back
        // raised.
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void addedControlsAreSavedAfterTheExistingOnes() {
        addFirstAvailable();
        addFirstAvailable();
        back(DialogInterface.BUTTON_POSITIVE);
        // The two adds take the first two available controls, Flash light then Calculator, and
        // they are appended after Clock and Camera.
        assertEquals("Clock,Camera,Flash light,Calculator,", App.prefs.getString("control_customize_save"));
        assertEquals(App.instance.getString(R.string.save), ShadowToast.getTextOfLatestToast());
    }

    /** A launchable app besides the built-in shortcuts, so that more than twelve controls exist. */
    private static void installApp(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.nonLocalizedLabel = packageName;
        // Registered for the MAIN/LAUNCHER query, the one that lists launchable apps.
        shadowOf(App.instance.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info);
    }

    @Test
    public void theThirteenthControlIsRefused() {
        // Ten adds raise selected from 2 to 12; the add that follows would be the thirteenth
        // control.
        for (int i = 0; i < 10; i++) addFirstAvailable();
        int rows = list.getAdapter().getItemCount();
        addFirstAvailable();
        // The refused add must not insert a row, and a toast names the limit.
        assertEquals(rows, list.getAdapter().getItemCount());
        assertEquals(App.instance.getString(R.string.maximum_8_control), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void removingEveryControlKeepsNoneAfterARestart() {
        row(2).findViewById(R.id.delete).performClick();
        idle();
        // After the first delete the second saved control moves up to row 2, so the same position
        // is deleted again.
        row(2).findViewById(R.id.delete).performClick();
        idle();
        back(DialogInterface.BUTTON_POSITIVE);
        // Nulling the cached selection makes loadSelectedItems read storage again; zero items
        // shows an emptied list is kept as empty.
        ControlItemsManager.selectedItems = null;
        assertEquals(0, ControlItemsManager.getInstance(App.instance).loadSelectedItems().length);
    }

    @Test
    public void noKeepsTheSavedControls() {
        addFirstAvailable();
        back(DialogInterface.BUTTON_NEGATIVE);
        // The negative button discards the added control and leaves the seeded save untouched.
        assertEquals("Clock,Camera,", App.prefs.getString("control_customize_save"));
    }

    @Test
    public void draggingTheFirstBelowTheSecondSwapsThem() {
        View first = row(2);
        View second = row(3);
        View handle = first.findViewById(R.id.drag);
        // x is the middle of the drag handle, y the middle of the first row; one downTime t is
        // shared by every event of the gesture.
        float x = handle.getLeft() + handle.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        // Down on the first control's handle, then move until its bottom is just past the second's.
        float distance = second.getBottom() - first.getBottom() + 4;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Four moves of a quarter distance each, with idle between, so the list can react to each
        // step.
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20L * step, MotionEvent.ACTION_MOVE, x, y + distance * step / 4f, 0));
            idle();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y + distance, 0));
        idle();
        back(DialogInterface.BUTTON_POSITIVE);
        // Saving after the drag writes the two controls in swapped order.
        assertEquals("Camera,Clock,", App.prefs.getString("control_customize_save"));
    }
}
