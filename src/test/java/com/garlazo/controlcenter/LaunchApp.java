/*
 * A manual Robolectric runner that starts one component and records what it shows. launch reads
 * system properties and hands off to launchService when launch.service is set; otherwise it builds
 * the named or launcher activity. It runs the main looper after each step so posted work and
 * clicks settle before it prints and draws the window. Both paths print the visible view tree
 * through dump and write each drawn window as a PNG under target/screens.
 */
package com.garlazo.controlcenter;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app (its launcher activity, or -Dlaunch.activity=fully.qualified.Name) under Robolectric,
 * optionally clicks views (-Dlaunch.click=idName,idName), prints the view tree and saves
 * target/screens/<Activity>.png. Not a regular test (name does not match surefire's includes); run with
 *   mvn -q test -Dtest=LaunchApp [-Dlaunch.activity=...] [-Dlaunch.click=button]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {
    @Test
    public void launch() throws Exception {
        android.content.Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
        // launch.service is checked first, so it wins over launch.activity when both are given.
        String service = System.getProperty("launch.service", "");
        if (!service.isEmpty()) { launchService(service); return; }
        String name = System.getProperty("launch.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            // With no name, the manifest's MAIN/LAUNCHER intent supplies both the intent and the
            // class name to load.
            intent = ctx.getPackageManager().getLaunchIntentForPackage(ctx.getPackageName());
            if (intent == null) throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest; pass -Dlaunch.activity=");
            name = intent.getComponent().getClassName();
        } else {
            intent = new Intent().setClassName(ctx, name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
        // setup() drives the activity through create, start, resume and visible, so it is laid out
        // before the dump.
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Running the paused main looper executes the work the activity posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        String clicks = System.getProperty("launch.click", "");
        // An empty property splits to one empty string, which the blank check skips, so no clicks
        // run; spaces around each id are trimmed before lookup.
        for (String id : clicks.split(",")) {
            if (id.isBlank()) continue;
            // getIdentifier returns 0 for an unknown id name, which is printed as NOT FOUND.
            // Otherwise performClick's result is printed (true when a click listener ran), and the
            // looper runs so the click's effects appear in the dump.
            int resId = activity.getResources().getIdentifier(id.trim(), "id", activity.getPackageName());
            View v = resId == 0 ? null : activity.findViewById(resId);
            System.out.println("click " + id + (v == null ? " : NOT FOUND" : " : " + v.performClick()));
            shadowOf(Looper.getMainLooper()).idle();
        }
        View decor = activity.getWindow().getDecorView();
        // The w360dp-h640dp-xhdpi qualifiers mean 2 pixels per dp, so the screen is 720 by 1280
        // pixels.
        System.out.println("=== " + name + " (" + decor.getWidth() + "x" + decor.getHeight() + ") ===");
        dump(decor, "");
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        // The file name is the activity's simple class name, so a rerun overwrites the previous
        // screenshot.
        File out = new File("target/screens/" + cls.getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        // PNG is lossless, so the quality argument 100 has no effect on the output.
        try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        System.out.println("screenshot: " + out.getAbsolutePath());
    }

    /** -Dlaunch.service=fully.qualified.Service: create it (and call onServiceConnected for an
     *  AccessibilityService), then dump and screenshot every view it added through WindowManager.
     *  -Dlaunch.notify=Title posts a notification and hands it to the notification listener, as the system does;
     *  -Dlaunch.open=control|noty drags the service's control or notification handle open first;
     *  -Dlaunch.type=11|12|13 picks the panel style (type_noty) before the service starts. */
    private static void launchService(String name) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends android.app.Service> cls = (Class<? extends android.app.Service>) Class.forName(name);
        String type = System.getProperty("launch.type", "");
        // The style pref is written before create(), so the service finds it when it starts; a
        // non-numeric value throws NumberFormatException.
        if (!type.isEmpty()) App.prefs.putInt("type_noty", Integer.parseInt(type));
        // create() runs only onCreate. onServiceConnected is protected on AccessibilityService, so
        // it is called by reflection, and invoke dispatches to the service's own override.
        android.app.Service svc = Robolectric.buildService(cls).create().get();
        if (svc instanceof android.accessibilityservice.AccessibilityService) {
            java.lang.reflect.Method m = android.accessibilityservice.AccessibilityService.class.getDeclaredMethod("onServiceConnected");
            m.setAccessible(true);
            m.invoke(svc);
        }
        shadowOf(Looper.getMainLooper()).idle();
        String notify = System.getProperty("launch.notify", "");
        if (!notify.isEmpty()) {
            // The listener is connected before the notification is posted. The notification then
            // joins the listener shadow's active list before onNotificationPosted, so a lookup of
            // active notifications from inside the listener finds it.
            com.garlazo.controlcenter.service.NotificationListener listener = Robolectric.buildService(com.garlazo.controlcenter.service.NotificationListener.class).create().get();
            listener.onListenerConnected();
            android.app.NotificationManager nm = svc.getSystemService(android.app.NotificationManager.class);
            nm.createNotificationChannel(new android.app.NotificationChannel("launch", "Launch", android.app.NotificationManager.IMPORTANCE_DEFAULT));
            nm.notify(1, new android.app.Notification.Builder(svc, "launch").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(notify).setContentText(notify).build());
            for (android.service.notification.StatusBarNotification sbn : shadowOf(nm).getActiveNotifications()) {
                ((org.robolectric.shadows.ShadowNotificationListenerService) org.robolectric.shadow.api.Shadow.extract(listener)).addActiveNotification(sbn);
                listener.onNotificationPosted(sbn);
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        String open = System.getProperty("launch.open", "");
        if (!open.isEmpty()) {   // pull the handle open, as a finger does
            // Reflection reads a public field named from the property, so control gives
            // controlTouchImage; getField sees public fields only and throws NoSuchFieldException
            // otherwise.
            View handle = (View) cls.getField(open + "TouchImage").get(svc);
            long t = android.os.SystemClock.uptimeMillis();
            // Each pair is an action code and a y value: 0 is ACTION_DOWN at y 0, 2 is ACTION_MOVE
            // to y 200 and 1 is ACTION_UP at y 200. All three are at x 100 with the same
            // timestamp.
            for (int[] e : new int[][]{{0, 0}, {2, 200}, {1, 200}})   // DOWN, MOVE, UP 200 px down
                handle.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, e[0], 100, e[1], 0));
            // Advancing the looper's clock by one second lets the opening animation run to its
            // end.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        }
        android.view.WindowManager wm = (android.view.WindowManager) svc.getSystemService(android.content.Context.WINDOW_SERVICE);
        // The shadow window manager lists the views added through addView in order, which sets the
        // -0, -1 file suffixes below.
        java.util.List<View> views = ((org.robolectric.shadows.ShadowWindowManagerImpl) org.robolectric.shadow.api.Shadow.extract(wm)).getViews();
        System.out.println("=== " + name + ": " + views.size() + " window(s) ===");
        int i = 0;
        for (View root : views) {
            if (root.getWidth() == 0) {   // not laid out by a window: measure against the screen
                android.util.DisplayMetrics dm = svc.getResources().getDisplayMetrics();
                // Width is exact and height at most the screen, so a 720-pixel-wide screen gives a
                // root 720 wide and only as tall as its content.
                root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.AT_MOST));
                root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
            }
            dump(root, "");
            // Bitmap.createBitmap rejects a zero width or height, so an empty root still gets a
            // 1-by-1 image.
            Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bmp));
            File out = new File("target/screens/" + cls.getSimpleName() + "-" + (i++) + ".png");
            out.getParentFile().mkdirs();
            try (FileOutputStream fos = new FileOutputStream(out)) { bmp.compress(Bitmap.CompressFormat.PNG, 100, fos); }
            System.out.println("screenshot: " + out.getAbsolutePath());
        }
    }

    /**
     * Prints one line per view: class name, resource entry name when it has one, on-screen
     * rectangle and any text. It then recurses into the children two spaces deeper; a view that is
     * not VISIBLE is skipped together with its whole subtree.
     */
    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        StringBuilder sb = new StringBuilder(indent).append(v.getClass().getSimpleName());
        // App and framework resource ids carry a package number in their top byte, while ids from
        // View.generateViewId are small with that byte zero. An id the resources cannot name
        // throws, and is left out.
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {   // skip generated ids
            try { sb.append(" #").append(v.getResources().getResourceEntryName(v.getId())); } catch (RuntimeException ignored) { }
        }
        // toShortString prints the rectangle from getGlobalVisibleRect as [left,top][right,bottom]
        // in screen coordinates.
        sb.append(' ').append(r.toShortString());
        if (v instanceof TextView) sb.append(" \"").append(((TextView) v).getText()).append('"');
        System.out.println(sb);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }
}
