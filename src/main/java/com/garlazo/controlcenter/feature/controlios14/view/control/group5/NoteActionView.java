/*
 * A control tile that shows a notes icon. A tap waits 300 ms on the view's Handler, notifies the
 * optional setting listener, then tries to open the app whose package name is stored in
 * ControlItemsManager.notesPackageName. Press and release call the base class's enlarge and
 * shrink, and the padding is recomputed from the width whenever the size changes.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;

import unnamed.ControlItemsManager;
import unnamed.OnClickSettingListener;

public class NoteActionView extends ImageBase {
    public Context context;
    public Handler handler;
    public OnClickSettingListener settingListener;

    public NoteActionView(Context context) {
        super(context);
        initialize(context);
    }

    public NoteActionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public NoteActionView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        this.context = context;
        // Handler() binds to the Looper of the thread that builds the view, so the delayed tap
        // work runs on that thread.
        handler = new Handler();
        setImageResource(R.drawable.ic_note);
        setBackgroundResource(R.drawable.background_boder_radius_gray);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A quarter of the new width goes on every side, and the height is ignored: for w = 200
        // each side gets 50 px, leaving 100 px for the icon.
        int padding = (int) (w * 0.25F);
        setPadding(padding, padding, padding, padding);
    }

    // Opens the notes app if one is known and installed, otherwise looks for one again
    public final void launchApp() {
        // An empty stored name means no notes app is recorded, so only a toast is shown.
        if (!ControlItemsManager.notesPackageName.equals("")) {
            Intent launchAppIntent = context.getPackageManager().getLaunchIntentForPackage(ControlItemsManager.notesPackageName);
            // getLaunchIntentForPackage returns null when the package is not installed or has no
            // launcher activity; the stored name is then re-detected and nothing opens on this
            // tap.
            if (launchAppIntent != null) {
                context.startActivity(launchAppIntent);
            } else {
                ControlItemsManager.detectNotesApp(context);
            }
        } else {
            Toast.makeText(context, context.getText(R.string.application_not_found), Toast.LENGTH_LONG).show();
        }


    }


    @Override
    public void onPress() {
        enlarge();
    }

    @Override
    public void onRelease() {
        shrink();
    }

    @Override
    public void onLongPress() {

    }

    @Override
    public void onTap() {
        // The listener is notified first and the app launched second, both inside the same delayed
        // runnable.
        handler.postDelayed(new Runnable() {
            public void run() {
                if (settingListener != null) {
                    settingListener.onClickSetting();
                }
                launchApp();
            }
        }, 300);
    }

    public void setOnClickSettingListener(OnClickSettingListener l) {
        settingListener = l;
    }
}
