/*
 * Shows one or two SIM operator names, each next to a signal-strength wave image. When the view is
 * attached to a window and phone-state permission is granted, it registers a PhoneSignalMonitor
 * with TelephonyManager for signal-strength updates. Each level reported through
 * onSignalLevelChanged is drawn on both wave images. Operator names are read when listening starts
 * and on refresh, and the second SIM row is shown only when exactly two names come back. Detaching
 * unregisters the listener and clears both references.
 */
package com.garlazo.controlcenter.feature.controlios14.view.status;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.telephony.CellSignalStrength;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;

import com.garlazo.controlcenter.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppPermissionUtil;
import unnamed.DeviceUtils;
import unnamed.PhoneSignalMonitor;

@SuppressLint("AppCompatCustomView")
public class WaveView extends LinearLayout implements PhoneSignalMonitor.SignalCallback {
    public ImageView waveImage1;
    public ImageView waveImage2;
    public TextView gsmText1;
    public TextView gsmText2;
    public Context context;
    public PhoneSignalMonitor signalMonitor;
    public TelephonyManager telephonyManager;
    public Group simGroup1;
    public Group simGroup2;
    /**
     * Replaced with a new list on every updateSimInfo call rather than changed in place.
     */
    public List<String> simNames = new ArrayList<>();

    public WaveView(Context context) {
        super(context);
        initViews(context);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the layout with attachToRoot true, so findViewById can resolve the child views.
     * Every constructor runs this before any other method touches these fields.
     */
    public final void initViews(Context context) {
        this.context = context;
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_wave, this, true);

        waveImage1 = findViewById(R.id.imgWave1);
        waveImage2 = findViewById(R.id.imgWave2);
        gsmText1 = findViewById(R.id.tvGsm);
        gsmText2 = findViewById(R.id.tvGsm2);
        simGroup1 = findViewById(R.id.groupSim1);
        simGroup2 = findViewById(R.id.groupSim2);

    }


    /**
     * The monitor is created and registered before updateSimInfo runs, so in the no-SIM case
     * signalMonitor is non-null and gets reset. Any exception is printed and swallowed, which can
     * leave the fields partly set.
     */
    public final void startListening() {
        try {
            signalMonitor = new PhoneSignalMonitor(this);
            telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            telephonyManager.listen(signalMonitor, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
            updateSimInfo();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public final void stopListening() {
        try {
            // The null check makes a second call, or a call before startListening, do nothing.
            // Clearing the fields makes the next start build a fresh monitor.
            if (signalMonitor != null && telephonyManager != null) {
                telephonyManager.listen(signalMonitor, PhoneStateListener.LISTEN_NONE);
                signalMonitor = null;
                telephonyManager = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onSignalLevelChanged(int level) {
        // Both images receive the same level, so the second SIM row mirrors the first.
        setWaveLevel(waveImage1, level);
        setWaveLevel(waveImage2, level);
    }

    /**
     * Levels 0 to 3 select their own drawable. Any other value falls through to wave_4, so a level
     * of -1 or 7 also shows wave_4.
     */
    public final void setWaveLevel(ImageView wave, int level) {
        if (level == 0) {
            wave.setImageResource(R.drawable.wave_0);
        } else if (level == 1) {
            wave.setImageResource(R.drawable.wave_1);
        } else if (level == 2) {
            wave.setImageResource(R.drawable.wave_2);
        } else if (level == 3) {
            wave.setImageResource(R.drawable.wave_3);
        } else {
            wave.setImageResource(R.drawable.wave_4);
        }
    }

    public final void updateSimInfo() {
        simNames = new ArrayList<>();
        // Below API 22 the list always holds exactly one name, so only the single-SIM or zero-SIM
        // cases can apply.
        if (Build.VERSION.SDK_INT >= 22) {
            simNames = DeviceUtils.getSimOperatorNames(context);
        } else {
            simNames.add(DeviceUtils.getSimOperatorName(context));
        }
        // A null or empty name leaves the previous text in place. A list of more than two names
        // matches no branch, so nothing changes.
        if (simNames.size() == 1) {
            simGroup2.setVisibility(View.GONE);
            if (simNames.get(0) != null && !simNames.get(0).isEmpty()) {
                gsmText1.setText(simNames.get(0));
            }
        } else if (simNames.size() == 2) {
            simGroup2.setVisibility(View.VISIBLE);
            if (simNames.get(0) != null && !simNames.get(0).isEmpty()) {
                gsmText1.setText(simNames.get(0));
            }

            if (simNames.get(1) != null && !simNames.get(1).isEmpty()) {
                gsmText2.setText(simNames.get(1));
            }


        } else if (simNames.size() == 0) {

            // With no SIM, the view shows the no-SIM text and an empty wave, and clears the
            // monitor's state.
            simGroup2.setVisibility(View.GONE);
            gsmText1.setText(R.string.no_sim);
            setWaveLevel(waveImage1, 0);
            if (signalMonitor != null) {
                signalMonitor.reset();
            }
        }
    }

    public void refresh() {
        updateSimInfo();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Stopping first keeps a repeated attach from registering a second listener.
        stopListening();
        if (AppPermissionUtil.INSTANCE.hasReadPhoneStatePermission(getContext())) {
            startListening();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        try {
            stopListening();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Index 0 drives the first image and index 1 the second, and any later entries are ignored.
     */
    private void setViewSignalsApi29(List<CellSignalStrength> list) {
        for (int i = 0; i < list.size(); i++) {
            if (i == 0) {
                setWaveLevel(waveImage1, list.get(i).getLevel());
            } else if (i == 1) {
                setWaveLevel(waveImage2, list.get(i).getLevel());
            }
        }
    }
}
