/*
 * Lets the user pick a notification panel appearance from a paged carousel, save it under
 * "type_noty" and continue to MainActivity. onCreate keeps the navigation bar hidden, while
 * setupView sizes the bar spacers, builds the pager and shows a native ad with white text on a
 * custom background. initPager turns the saved type into a starting page, and its page-change
 * callback updates both the adapter's selection and the title. intentToMain clears the
 * "key_show_appearance" flag and passes any launch action on to MainActivity.
 */
package com.garlazo.controlcenter.ui.appearance;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.adapter.AppearanceAdapter;
import com.garlazo.controlcenter.databinding.ActivityAppearanceBinding;
import com.garlazo.controlcenter.ui.base.BaseBindingActivity;
import com.garlazo.controlcenter.ui.main.MainActivity;
import com.garlazo.controlcenter.views.helper.HorizontalMarginItemDecoration;

import unnamed.AppUtils;

public class AppearanceActivity extends BaseBindingActivity<ActivityAppearanceBinding, AppearanceViewModel> {
    private AppearanceAdapter adapter;
    /**
     * Type saved before this screen opened, or -1 when none exists. It picks the start page and
     * which title gets the current marker.
     */
    private int typeNotyOld;

    @Override
    public int getLayoutId() {
        return R.layout.activity_appearance;
    }

    @Override
    public Class<AppearanceViewModel> getViewModel() {
        return AppearanceViewModel.class;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowInsetsControllerCompat windowInsetsController =
                WindowCompat.getInsetsController(getWindow(), getWindow().getDecorView());
        // Configure el comportamiento de las barras de navegación
        windowInsetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);

// Esconda la barra de navegación
        getWindow().getDecorView().setOnApplyWindowInsetsListener((view, windowInsets) -> {
            // Ocultar la barra de navegación cuando se aplique el insets
            windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars());
            // The listener only adds the hide call and still hands the insets to the view's
            // default handling.
            return view.onApplyWindowInsets(windowInsets);
        });
    }

    @Override
    public void setupData() {
    }

    @Override
    public void setupView(Bundle savedInstanceState) {
            // The spacers are sized to the status and navigation bar heights, so the content is
            // offset from both system bars.
            binding.spaceStatusBar.getLayoutParams().height = AppUtils.getStatusBarHeight(this);
            binding.spaceStatusBar.requestLayout();

            binding.spaceNav.getLayoutParams().height = AppUtils.getNavigationBarHeight(this);
            binding.spaceNav.requestLayout();
        initPager();
        binding.tvContinue.setOnClickListener(v -> {
            // This saves the type of the page showing when tapped, which may differ from
            // typeNotyOld.
            App.prefs.putInt("type_noty", viewModel.getTypeNoty(binding.vp.getCurrentItem()));
            intentToMain();
        });
        if (binding.flAds.getNativeAdView() != null)
            binding.flAds.getNativeAdView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_bg_ads_choose_appearance));
        if (binding.flAds.getTvHeadline() != null) ((TextView) binding.flAds.getTvHeadline()).setTextColor(Color.WHITE);
        if (binding.flAds.getTvBody() != null) ((TextView) binding.flAds.getTvBody()).setTextColor(Color.WHITE);
        showAdsNative(binding.flAds, getResources().getResourceEntryName(R.array.admob_native_id_choose_appearance));
    }

    private void initPager() {
        typeNotyOld = App.prefs.getInt("type_noty", -1);
        // The side pages shift left by position times trans and shrink by 11% per page away from
        // the centre. For example, if deviceType is 1000, then pad is 240, trans is 448, and a
        // page at position 1 moves -448 and scales to 0.89.
        float pad = App.deviceType * 0.24f;
        float re = App.deviceType * 0.208f;
        float trans = re + pad;

        ViewPager2.PageTransformer pageTransformer = (page, position) -> {
            page.setTranslationX(-trans * position);
            page.setScaleY(1 - 0.11f * Math.abs(position));
            page.setScaleX(1 - 0.11f * Math.abs(position));
        };
        // With this off, the pager does not restore its own saved page, so the start page always
        // comes from prefs.
        binding.vp.setSaveFromParentEnabled(false);
        binding.vp.setPageTransformer(pageTransformer);
        binding.vp.addItemDecoration(new HorizontalMarginItemDecoration((int) pad));
        binding.vp.setOffscreenPageLimit(1);
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                adapter.changePageSelected(position);
                setTextTypeCurrent(viewModel.getTypeNoty(position));
            }
        });
        int countSelected;
        // Saved type 12 starts on page 0 and 13 on page 2. Any other value, including -1 when
        // nothing is saved, starts on page 1.
        if (typeNotyOld == 12) {
            countSelected = 0;
        } else if (typeNotyOld == 13) {
            countSelected = 2;
        } else {
            countSelected = 1;
        }
        adapter = new AppearanceAdapter(binding.vp, countSelected);
        binding.vp.setAdapter(adapter);
        // This jumps straight to the chosen page with no smooth scroll animation.
        binding.vp.setCurrentItem(countSelected, false);
    }

    private void setTextTypeCurrent(int toTypeNoty) {
        String strTypenoti;
        // Types 11 and 12 have their own titles, and every other value falls back to the mi_shade
        // title.
        if (toTypeNoty == 11) {
            strTypenoti = getString(R.string.app_name_title);
        } else if (toTypeNoty == 12) {
            strTypenoti = getString(R.string.app_name_title_mi_control);
        } else {
            strTypenoti = getString(R.string.app_name_title_mi_shade);
        }
        // The text_current format marks only the page whose type matches the saved one. With
        // nothing saved (-1), no page is marked.
        if (toTypeNoty == typeNotyOld) {
            strTypenoti = String.format(getString(R.string.text_current), strTypenoti);
        }
        binding.tvType.setText(strTypenoti);
    }

    private void intentToMain() {
        // Clearing this flag records that the appearance choice has been made.
        App.prefs.putBoolean("key_show_appearance", false);
        String action = getIntent().getAction();
        int idFocusSetting = -1;
        // The focus id is read only for the "setting_focus" action, and it defaults to -1 when the
        // extra is absent.
        if (action != null && !action.isEmpty()) {
            if (action.equals("setting_focus")) {
                idFocusSetting = getIntent().getIntExtra("id_focus_setting", -1);
            }
        }
        Intent intentMain = new Intent(this, MainActivity.class);
        // Any other non-empty action is forwarded to MainActivity without an extra.
        if (action != null && !action.isEmpty()) {
            intentMain.setAction(action);
            if (action.equals("setting_focus")) {
                intentMain.putExtra("id_focus_setting", idFocusSetting);
            }
        }
        startActivity(intentMain);
        // Finishing removes this screen, so pressing back from MainActivity does not return to it.
        finish();
    }
}
