/*
 * Shows a splash layout while ads start up, then opens either the appearance screen or the main
 * screen in a fresh task. onCreate records the launch action, plus a setting id for
 * "setting_focus". If it is a duplicate launcher entry above an existing task, it closes itself;
 * otherwise it asks App to initialize ads. The init callback shows a progress view, loads and
 * shows an app-open ad and preloads a native ad. The open-ad callbacks for dismissal, load failure
 * and loaded-but-not-shown set canGoMain and schedule navigation; onResume reschedules it and
 * onPause cancels it, so the jump only fires while the activity is in front.
 */
package com.garlazo.controlcenter.ui.splash;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.jaldeza.trueads.admob.ControlAds;
import com.jaldeza.trueads.admob.open.AppOpenAdAdmob;
import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.ui.appearance.AppearanceActivity;
import com.garlazo.controlcenter.ui.base.BaseActivity;
import com.garlazo.controlcenter.ui.main.MainActivity;

import unnamed.AdsLogger;
import unnamed.NativeAdManager;
import unnamed.OpenAdsListener;

public class SplashActivity extends BaseActivity implements OpenAdsListener {
    /**
     * Set once the open-ad step is over; goMain clears it before navigating, so a second queued
     * post finds it false and does nothing.
     */
    private boolean canGoMain = false;
    /**
     * Taken when the activity object is built; nextActivity measures elapsed time from here.
     */
    private long startTime = System.currentTimeMillis();
    private Handler handlerGoMain = new Handler();
    private Runnable runnableGoMain = () -> goMain();
    private String actionIntent = "";
    public int idFocusSetting = -1;

    @Override
    @SuppressLint("WrongConstant")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_splash_activity);

        // The action is read only when the launch flags differ from this exact value; otherwise
        // actionIntent stays empty and nothing is forwarded to the next screen.
        if (getIntent().getFlags() != 269484032) {
            actionIntent = getIntent().getAction();
            if (actionIntent != null && !actionIntent.isEmpty()) {
                if (actionIntent.equals("setting_focus")) {
                    idFocusSetting = getIntent().getIntExtra("id_focus_setting", -1);
                }
            }
        }

        // A launcher tap that lands on top of an already running task just closes this copy,
        // leaving the existing screen in front and skipping ad setup.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        App.instance.initAds(this, isInitialized -> {
            findViewById(R.id.progressLoadingAds).setVisibility(View.VISIBLE);
            showAdsOpen();
            NativeAdManager.INSTANCE.loadNativeAdWhenOnline(this, getResources().getResourceEntryName(R.array.admob_native_id_choose_appearance));
            autoLoadsAds();
        });
    }

    @Override
    public void onPrepareShowAdsOpenApp() {

    }

    @Override
    public void onShowAdsOpenAppDismissed() {
        checkGoToMain();
    }

    @Override
    public void onLoadedAdsOpenApp() {

    }

    @Override
    public void onLoadFailAdsOpenApp() {
        checkGoToMain();
    }

    @Override
    public void onAdsOpenLoadedButNotShow() {
        AdsLogger.e("onAdsOpenLoadedButNotShow" + this);
        checkGoToMain();
    }

    @Override
    public void onAdsOpenClicked() {

    }

    /**
     * Marks the ad step as finished; if the activity is not yet started, nothing is posted here
     * and onResume schedules navigation instead.
     */
    private void checkGoToMain() {
        canGoMain = true;
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            nextActivity();
        }
    }

    private void goMain() {
        if (canGoMain) {
            canGoMain = false;
            App.instance.lastTapTime = System.currentTimeMillis();
            Intent intent;
            // The appearance screen is chosen while the preference is missing or true.
            if (App.prefs.getBoolean("key_show_appearance", true)) {
                intent = new Intent(this, AppearanceActivity.class);
            } else {
                intent = new Intent(this, MainActivity.class);
            }
            if (actionIntent != null && !actionIntent.isEmpty()) {
                intent.setAction(actionIntent);
                if (actionIntent.equals("setting_focus")) {
                    intent.putExtra("id_focus_setting", idFocusSetting);
                }
            }
            // Clearing the task drops the splash from the back stack, so Back from the next screen
            // does not return here.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        AppOpenAdAdmob.Companion.getInstance(App.instance).setShowAdsBack(false);
        if (!AppOpenAdAdmob.Companion.getInstance(App.instance).checkOpenAdsShowing()) {
            super.onBackPressed();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Dropping the pending post keeps the next screen from opening while this one is in the
        // background; onResume posts it again because canGoMain is still true.
        handlerGoMain.removeCallbacks(runnableGoMain);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (ControlAds.INSTANCE.getAdmobInitialized()) {
            AppOpenAdAdmob.Companion.getInstance(App.instance).setCurrentActivity(this);
        }
        if (canGoMain) {
            nextActivity();
        }
    }

    public void showAdsOpen() {
        AppOpenAdAdmob.Companion.getInstance(App.instance).loadAndShowOpenAdsAdmob(this, true, this);
    }

    /**
     * At 2000 ms after creation the post waits 200 ms; at 400 ms it waits 400 ms, the elapsed time
     * itself. Math.abs keeps the delay non-negative if the clock moved backwards.
     */
    private void nextActivity() {
        long time = System.currentTimeMillis();
        long subTime = Math.abs(time - startTime);
        if (subTime >= 1500) {
            handlerGoMain.postDelayed(runnableGoMain, 200);
        } else {
            handlerGoMain.postDelayed(runnableGoMain, subTime);
        }
    }
}
