/*
 * Hosts the settings screens and keeps the pending launch action in actionIntent for the screens
 * to read and reset through getActionIntent and setActionIntent. The action comes from the
 * starting intent or, later, from an ActionEvent sent by a tile. MainActivity listens on EventBus
 * only between onStart and onStop, and answers an ActionEvent by posting CheckOpenEvent.
 * Navigation goes through navControllerMain, guarded by the current destination. A shared static
 * flag can hold off touches briefly, and permissionLauncher passes a successful result on to the
 * screens.
 */
package com.garlazo.controlcenter.ui.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.ActivityMainBinding;
import com.garlazo.controlcenter.ui.base.BaseBindingActivity;
import com.garlazo.controlcenter.ui.base.BaseBindingFragment;
import com.garlazo.controlcenter.ui.requestpermission.SplashPermissionActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ActionEvent;
import unnamed.CheckOpenEvent;

/** The settings screens: hosts the navigation graph (Home first) and hands the launch action to Home. */
public class MainActivity extends BaseBindingActivity<ActivityMainBinding, MainViewModel> {
    /**
     * Static, so a pause started from any screen holds for the whole activity; handler runs on the
     * main thread, where dispatchTouchEvent reads the flag.
     */
    private static boolean touchEnabled = true;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable enableTouch = () -> touchEnabled = true;

    public NavController navControllerMain;
    private String actionIntent;
    /**
     * Created as a field initializer so the launcher is registered before the activity reaches
     * STARTED, which registerForActivityResult requires.
     */
    private final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getResultCode() == RESULT_OK) {
                    // Each BaseBindingFragment the host's child manager holds is told;
                    // onPermissionGranted is abstract, so every screen defines its own reaction.
                    for (Fragment fragment : getNavHost().getChildFragmentManager().getFragments()) {
                        if (fragment instanceof BaseBindingFragment) ((BaseBindingFragment<?, ?>) fragment).onPermissionGranted();
                    }
                }
            });

    /** Ignores touches for 200 ms, so a tap that starts a screen change cannot start a second one. */
    public static void isDispatchTouchEvent() {
        touchEnabled = false;
        // Removing the pending re-enable first restarts the 200 ms from the latest call: calls 150
        // ms apart keep touches off until 350 ms after the first.
        handler.removeCallbacks(enableTouch);
        handler.postDelayed(enableTouch, 200);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Override
    public void setupView(@Nullable Bundle savedInstanceState) {
        // Read once here; onActionEvent and setActionIntent replace it later.
        actionIntent = getIntent().getAction();
        navControllerMain = getNavHost().getNavController();
    }

    @Override
    public void setupData() {
    }

    private NavHostFragment getNavHost() {
        return (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment);
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /** A tile asked for one of the settings screens while the app runs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onActionEvent(ActionEvent event) {
        actionIntent = event.getAction();
        EventBus.getDefault().post(new CheckOpenEvent());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While touchEnabled is false the && skips super.dispatchTouchEvent, so the event is
        // swallowed before any view sees it.
        return touchEnabled && super.dispatchTouchEvent(ev);
    }

    public String getActionIntent() {
        return actionIntent;
    }

    public void setActionIntent(String actionIntent) {
        this.actionIntent = actionIntent;
    }

    /** Follows the action only while currentDestinationId is shown. */
    public void navigate(int actionId, int currentDestinationId) {
        navigateWithBundler(actionId, currentDestinationId, null);
    }

    public void navigateWithBundler(int actionId, int currentDestinationId, Bundle args) {
        // The same guard as BaseBindingFragment.navigate, with its arguments in the other order:
        // the action first, then the destination expected.
        if (navControllerMain.getCurrentDestination() != null
                && navControllerMain.getCurrentDestination().getId() == currentDestinationId) {
            navControllerMain.navigate(actionId, args);
        }
    }

    /** Opens the permission screen; when it returns with everything granted, the shown screen is told. */
    public void intentPermissionActivity() {
        permissionLauncher.launch(new Intent(this, SplashPermissionActivity.class));
    }
}
