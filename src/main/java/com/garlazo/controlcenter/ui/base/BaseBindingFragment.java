/*
 * Gives each navigation screen its binding and view models in lifecycle order: onCreate fetches
 * the fragment-scoped view model and the activity-scoped MainViewModel, onCreateView inflates the
 * layout and ties the binding to the view's lifecycle, and onViewCreated calls onCreatedView. The
 * helpers hold what the screens share: navigation guarded by the current destination, a one-shot
 * continuation after an interstitial, banner and native ads, status-bar padding, toasts, and the
 * check of the service's grants, which MainActivity's permission result pairs with
 * onPermissionGranted.
 */
package com.garlazo.controlcenter.ui.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.ui.main.MainViewModel;
import com.google.android.ads.nativetemplates.TemplateView;
import com.jaldeza.trueads.admob.banner.BannerAdAdmobModel;

import unnamed.AdListener2;
import unnamed.AdmobInterstitialManager;
import unnamed.AppPermissionUtil;
import unnamed.BannerAdListener;
import unnamed.DeviceUtils;
import unnamed.NativeAdListener;
import unnamed.NativeAdManager;

/**
 * A screen of MainActivity's navigation graph whose content is a data-binding layout, with its view
 * model, the activity's MainViewModel and the ads the screens share.
 */
public abstract class BaseBindingFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment {
    public B binding;
    public VM viewModel;
    public MainViewModel mainViewModel;

    public abstract int getLayoutId();

    public abstract Class<VM> getViewModel();

    public abstract void onCreatedView(View view, @Nullable Bundle savedInstanceState);

    /** Called when the permissions the service needs have been granted. */
    public abstract void onPermissionGranted();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(getViewModel());
        mainViewModel = new ViewModelProvider(requireActivity()).get(MainViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // The view's lifecycle is used, not the fragment's, because the view is destroyed while
        // the fragment stays on the back stack; bound LiveData would otherwise keep updating a
        // destroyed view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreatedView(view, savedInstanceState);
    }

    /** Follows the action only while this screen is the current destination. */
    public void navigate(int currentDestId, int actionId) {
        NavController navController = NavHostFragment.findNavController(this);
        // A late tap that lands after the screen has moved on finds another destination here and
        // is dropped, rather than navigate throwing for an action that destination does not know.
        if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == currentDestId) {
            navController.navigate(actionId);
        }
    }

    /** Shows the interstitial for this place, then nextAfterFullScreen() once; with no ad it goes on at once. */
    public void showAdsFull(String tag) {
        AdmobInterstitialManager.INSTANCE.showAd(requireActivity(), tag, true, new AdListener2() {
            // done makes nextAfterFullScreen run once even if more than one of the four ending
            // callbacks fires for the same call; isAdded skips it once the screen has left its
            // activity.
            private boolean done;

            private void next() {
                if (!done && isAdded()) {
                    done = true;
                    nextAfterFullScreen();
                }
            }

            @Override public void onAdOpening() {}
            @Override public void onAdShowed() {}
            @Override public void onAdClicked(int network) {}
            @Override public void onAdClosed(int network) { next(); }
            @Override public void onAdShowFailed(int network) { next(); }
            @Override public void onAdSkipped(int network) { next(); }
            @Override public void onAdLoaded(int network) {}
            @Override public void onAdLoadFailed(int network) { next(); }
        });
    }

    /**
     * Empty by default; a screen overrides it with the step that follows the ad, such as a
     * navigation.
     */
    public void nextAfterFullScreen() {
    }

    /** Loads the banner named by its resource entry name into the container; the container hides when none loads. */
    public void loadAdsBanner(FrameLayout container, String idEntryName, boolean collapsible) {
        new BannerAdAdmobModel().setupAds(requireActivity(), container, idEntryName, true, collapsible, new BannerAdListener() {
            @Override public void onAdClicked() {}
            @Override public void onAdFailedToLoad() { container.setVisibility(View.GONE); }
            // Both callbacks set the visibility, so the container follows the last outcome of the
            // load.
            @Override public void onAdLoaded() { container.setVisibility(View.VISIBLE); }
        });
    }

    public void loadAdsNative(TemplateView templateView, String idEntryName) {
        // The cast throws ClassCastException for a host that is not an AppCompatActivity, the type
        // the native ad manager takes.
        NativeAdManager.INSTANCE.showNativeAdTemplate((AppCompatActivity) requireActivity(), idEntryName, templateView, new NativeAdListener() {
            @Override public void onAdEmpty() {}
            @Override public void onAdLoaded() {}
            @Override public void onAdRefreshed() {}
        });
    }

    public void setUpPaddingStatusBar(View view) {
        view.setPadding(view.getPaddingLeft(), App.themeMode, view.getPaddingRight(), view.getPaddingBottom());
    }

    public void toastText(int resId) {
        Toast.makeText(requireContext(), resId, Toast.LENGTH_SHORT).show();
    }

    /** True when the overlay service has every grant it needs: phone state, notification access, overlay, accessibility. */
    public boolean checkPermissionService() {
        // Short-circuits in order, so each later check runs only while the earlier ones pass; any
        // missing grant gives false.
        return AppPermissionUtil.INSTANCE.hasReadPhoneStatePermission(requireContext())
                && DeviceUtils.isNotificationListenerEnabled(requireContext())
                && DeviceUtils.canDrawOverlays(requireContext())
                && DeviceUtils.isAccessibilityServiceEnabled(requireContext());
    }

    /** The screen shown now in the navigation host. */
    public Fragment getActiveFragment() {
        // Taken from the parent manager, whose primary navigation fragment is the current
        // destination when that parent is a NavHostFragment; it is null while none is set.
        return getParentFragmentManager().getPrimaryNavigationFragment();
    }
}
