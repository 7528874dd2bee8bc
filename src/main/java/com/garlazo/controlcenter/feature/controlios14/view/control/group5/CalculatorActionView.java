/*
 * Shows a calculator tile that, once built, scans installed packages on a background io thread and
 * collects those whose package name contains "calcul" into matchedApps. A tap notifies the
 * optional OnClickSettingListener and then launches the first match through its launch intent, or
 * shows a "not found" toast. The list is written on the io thread and read on the UI thread, so
 * each access locks on the list itself. Press and release scale the tile through ImageBase, and
 * the padding follows the width.
 */
package com.garlazo.controlcenter.feature.controlios14.view.control.group5;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.view.control.base.ImageBase;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import unnamed.OnClickSettingListener;

public class CalculatorActionView extends ImageBase {
    /**
     * Each entry holds an "appName" label and a "packageName" string. The list stays empty until
     * the background scan adds to it, so a tap that comes before the scan finishes finds nothing
     * and gets the toast.
     */
    public ArrayList<HashMap<String, Object>> matchedApps;

    public Context context;

    public OnClickSettingListener clickListener;

    public PackageManager packageManager;

    public CalculatorActionView(Context context) {
        super(context);
        init(context);
    }

    /**
     * All three constructors call this after super, so the list and packageManager exist before
     * the scan starts and before any touch callback.
     */
    private void init(Context context) {
        this.context = context;
        this.matchedApps = new ArrayList<>();
        this.packageManager = context.getPackageManager();
        // Scan the installed packages off the main thread.
        Completable.fromAction(() -> loadCalculatorApps()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
            }
        });
        // The icon and background are set at once, while the scan may still be running.
        setImageResource(R.drawable.calculator);
        setBackgroundResource(R.drawable.background_boder_radius_gray);
    }

    /**
     * Matching is a case-insensitive substring test on the package name only. For example,
     * "com.android.calculator2" lowercases to a string containing "calcul" and is kept, while an
     * app whose label alone says calculator is not. Each add takes the list lock because
     * launchCalculator may read the list at the same time.
     */
    private void loadCalculatorApps() throws Throwable {
        for (PackageInfo packageInfo : this.packageManager.getInstalledPackages(0)) {
            if (packageInfo.packageName.toLowerCase().contains("calcul")) {
                HashMap<String, Object> hashMap = new HashMap<>();
                // The label is stored as the CharSequence loadLabel returns; only "packageName" is
                // read back later.
                hashMap.put("appName", packageInfo.applicationInfo.loadLabel(this.packageManager));
                hashMap.put("packageName", packageInfo.packageName);
                synchronized (this.matchedApps) {
                    this.matchedApps.add(hashMap);
                }
            }
        }
    }

    @Override
    public void onTap() {
        // The listener is told before the launch is tried, whether or not a calculator is found.
        OnClickSettingListener listener = this.clickListener;
        if (listener != null) {
            listener.onClickSetting();
        }
        launchCalculator();
    }

    @Override
    public void onLongPress() {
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
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        // Padding is a quarter of the width on every side. A 200 px wide tile gets 50 px, so the
        // icon fills the middle half.
        int padding = (int) (((float) w) * 0.25f);
        setPadding(padding, padding, padding, padding);
    }

    /**
     * Only the first entry is used, so the order comes from getInstalledPackages. The entry is
     * copied out under the lock and the launch runs after the lock is released.
     */
    public final void launchCalculator() {
        HashMap<String, Object> firstMatch;
        synchronized (this.matchedApps) {
            firstMatch = this.matchedApps.isEmpty() ? null : this.matchedApps.get(0);
        }
        if (firstMatch != null) {
            Intent launchIntentForPackage = this.packageManager.getLaunchIntentForPackage((String) firstMatch.get("packageName"));
            // A matched package with no launch intent ends here and shows no toast.
            if (launchIntentForPackage != null) {
                try {
                    this.context.startActivity(launchIntentForPackage);
                } catch (Exception e) {
                    e.printStackTrace();
                    Context ctx = this.context;
                    Toast.makeText(ctx, ctx.getText(R.string.application_not_found), 1).show();
                }
            }
        } else {
            // Reached when the scan has found nothing yet or found nothing at all.
            Context ctx = this.context;
            Toast.makeText(ctx, ctx.getText(R.string.application_not_found), 1).show();
        }
    }

    public void setOnClickSettingListener(OnClickSettingListener listener) {
        this.clickListener = listener;
    }

    public CalculatorActionView(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context);
    }

    public CalculatorActionView(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context);
    }
}
