package com.garlazo.controlcenter.ui.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.R;

import unnamed.AdmobInterstitialManager;

/** Base of the app's activities: navigation-bar colour, the "go to settings" dialog and the ads they share. */
public class BaseActivity extends Hilt_BaseActivity {
    private AlertDialog dialog;

    public void setColorNavigation(int colorRes) {
        getWindow().setNavigationBarColor(ContextCompat.getColor(this, colorRes));
    }

    /** Shows the dialog that sends the user to the app's settings to grant a denied permission. */
    public void showDialog(boolean cancelable) {
        if (isDialogShowing()) return;
        View view = getLayoutInflater().inflate(R.layout.dialog_go_setting, null);
        dialog = new AlertDialog.Builder(this).setView(view).setCancelable(cancelable).create();
        view.findViewById(R.id.btn_ok).setOnClickListener(v -> {
            dismissDialog();
            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", getPackageName(), null)));
        });
        dialog.show();
    }

    public boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismissDialog() {
        if (isDialogShowing()) dialog.dismiss();
        dialog = null;
    }

    /** Runs after a full-screen ad closes or none is shown. */
    public void nextAfterFullScreen() {
    }

    /** Preloads the interstitial ads (never the app-open ad, which belongs to the splash). */
    public void autoLoadsAds() {
        AdmobInterstitialManager.INSTANCE.loadAd(this);
    }
}
