/*
 * Shows cellular signal bars for one or two SIM cards, or a no-SIM label, inside an inflated
 * layout. Each constructor inflates the layout and binds the two images and the label. Attaching
 * to a window decides which views show from the SIM operator names and registers a
 * PhoneSignalMonitor for signal strength changes. Its callback redraws both images, and detaching
 * from the window unregisters it.
 */
package com.garlazo.controlcenter.feature.minotishade.controlnoty.childview.view;

import android.content.Context;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.DeviceUtils;
import unnamed.PhoneSignalMonitor;

public class WaveViewMiShade extends RelativeLayout implements PhoneSignalMonitor.SignalCallback {
    public Context context;
    public List<String> simNames = new ArrayList<>();
    public PhoneSignalMonitor signalListener;
    public TelephonyManager telephonyManager;

    public ImageView waveImage1;
    public ImageView waveImage2;
    public TextView noSimText;


    public WaveViewMiShade(Context context) {
        super(context);
        initViews(context);
    }

    /**
     * Maps levels 0 to 3 to the matching drawable, and any other value falls through to wave_4:
     * level 2 shows wave_2, while 4, 7 or -1 all show wave_4.
     */
    private void setViewSignalSim1(int signalLevel) {
        if (signalLevel == 0) {
            waveImage1.setImageResource(R.drawable.wave_0);
        } else if (signalLevel == 1) {
            waveImage1.setImageResource(R.drawable.wave_1);

        } else if (signalLevel == 2) {
            waveImage1.setImageResource(R.drawable.wave_2);

        } else if (signalLevel == 3) {
            waveImage1.setImageResource(R.drawable.wave_3);

        } else {
            waveImage1.setImageResource(R.drawable.wave_4);
        }
    }
    /**
     * Same mapping as for the first image, applied to the second SIM image.
     */
    private void setViewSignalSim2(int signalLevel) {
        if (signalLevel == 0) {
            waveImage2.setImageResource(R.drawable.wave_0);
        } else if (signalLevel == 1) {
            waveImage2.setImageResource(R.drawable.wave_1);

        } else if (signalLevel == 2) {
            waveImage2.setImageResource(R.drawable.wave_2);

        } else if (signalLevel == 3) {
            waveImage2.setImageResource(R.drawable.wave_3);

        } else {
            waveImage2.setImageResource(R.drawable.wave_4);
        }
    }

    @Override
    public void onSignalLevelChanged(int signalLevel) {
        // The callback carries one level and no SIM index, so both images always show the same
        // bars.
        setViewSignalSim1(signalLevel);
        setViewSignalSim2(signalLevel);
    }

    /**
     * Every other method dereferences the bound views, so this runs in each constructor before
     * anything else can use them.
     */
    public final void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_wave_mi_shade, this, true);

        waveImage1 = findViewById(R.id.imgWave1);
        waveImage2 = findViewById(R.id.imgWave2);

        noSimText = findViewById(R.id.tvNoSim);
    }

    public final void attachListener() {
        // Unregistering first means a repeated attach cannot leave an earlier listener registered
        // with no reference left to remove it.
        detachListener();
        updateSimVisibility();
        signalListener = new PhoneSignalMonitor(this);
        // Looked up again on each attach because detachListener clears this field.
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        // Both images start at the empty level until the first signal callback arrives.
        setViewSignalSim1(0);
        setViewSignalSim2(0);
    }

    public final void detachListener() {
        // The null check lets repeated detaches do nothing, and clearing both fields lets the next
        // attach start fresh.
        if (signalListener != null && telephonyManager != null) {
            telephonyManager.listen(signalListener, PhoneStateListener.LISTEN_NONE);
            signalListener = null;
            telephonyManager = null;
        }
    }

    public final void updateSimVisibility() {
        simNames = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= 22) {
            simNames = DeviceUtils.getSimOperatorNames(context);
        } else {
            // Below API 22 only one name is ever added, so the second image is never shown there.
            simNames.add(DeviceUtils.getSimOperatorName(context));
        }
        // Exactly two names shows both images; zero, one, or three or more shows only the first.
        if (simNames.size() == 2) {
            waveImage1.setVisibility(View.VISIBLE);
            waveImage2.setVisibility(View.VISIBLE);
        } else {
            waveImage1.setVisibility(View.VISIBLE);
            waveImage2.setVisibility(View.GONE);
        }

        // A SIM counts as present if any name is non-null and non-empty. For a list of an empty
        // string and a null, the label shows and both images are hidden, overriding the visibility
        // set above.
        boolean simAvailable = false;
        for (String sim : simNames) {
            if (sim != null && !sim.isEmpty()) {
                simAvailable = true;
                break;
            }
        }
        if (simAvailable) {
            noSimText.setVisibility(View.GONE);
        } else {
            noSimText.setVisibility(View.VISIBLE);
            waveImage1.setVisibility(View.GONE);
            waveImage2.setVisibility(View.GONE);
        }
    }

    /**
     * Only recomputes visibility; the listener and the drawn levels stay as they are.
     */
    public void refresh() {
        updateSimVisibility();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Ties signal registration to the window lifetime, so it is released in
        // onDetachedFromWindow.
        attachListener();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detachListener();
    }

    public WaveViewMiShade(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public WaveViewMiShade(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }
}
