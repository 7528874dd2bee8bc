/*
 * Binds the colour screen's rows to ColorViewModel, whose properties read and write the
 * preferences directly. Each click stores its value, and then showSelected redraws the checks from
 * what was stored. A style choice only stores the value. A background choice also asks the running
 * service, when one exists, to refresh all panels. Back pops this screen off the back stack, and
 * the store link navigates only while this screen is the current destination.
 */
package com.garlazo.controlcenter.ui.main.color

import android.os.Bundle
import android.view.View
import com.garlazo.controlcenter.R
import com.garlazo.controlcenter.databinding.ActivityColorBinding
import com.garlazo.controlcenter.service.NotyControlCenterService
import com.garlazo.controlcenter.ui.base.BaseBindingFragment
import com.garlazo.controlcenter.ui.main.MainActivity

/**
 * Light or dark panels (style_selected) and the panel background (background_selected); the store
 * opens from tvStoreWallpaper. Each choice is stored at once and shown as selected.
 */
class ColorFragment : BaseBindingFragment<ActivityColorBinding, ColorViewModel>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_color
    }

    override fun getViewModel(): Class<ColorViewModel> {
        return ColorViewModel::class.java
    }

    override fun onPermissionGranted() {

    }

    override fun onCreatedView(v: View, savedInstanceState: Bundle?) {
        setUpPaddingStatusBar(binding.layoutParent)
        (activity as MainActivity).setColorNavigation(R.color.colorWhite)
        binding.viewHeader.tvTitle.setText(R.string.menu_color)
        binding.viewHeader.imBack.setOnClickListener {
            // Touches pause before the pop, so a quick second tap cannot act on the screen below.
            MainActivity.isDispatchTouchEvent()
            (requireActivity() as MainActivity).navControllerMain.popBackStack(R.id.colorFragment, true)
        }
        // Each row and its checkbox share one listener, so either target picks the same style.
        val light = View.OnClickListener { chooseStyle(0) }
        val dark = View.OnClickListener { chooseStyle(1) }
        binding.viewClick1.setOnClickListener(light)
        binding.cbLight.setOnClickListener(light)
        binding.viewClick2.setOnClickListener(dark)
        binding.cbDark.setOnClickListener(dark)
        binding.bgDefault.setOnClickListener { chooseBackground(0) }
        binding.bgTransparent.setOnClickListener { chooseBackground(1) }
        binding.bgCurrent.setOnClickListener { chooseBackground(2) }
        // Real-time blur: the service asks for screen-capture consent on the panel's first touch
        // while no consent is held (NotyControlCenterService.onTouchDown).
        binding.bgScreenBlur.setOnClickListener { chooseBackground(3) }
        binding.tvStoreWallpaper.setOnClickListener {
            navigate(R.id.colorFragment, R.id.action_colorFragment_to_wallpaperFragment)
        }
        showSelected()
        loadAdsNative(binding.framelayoutAdsNative, resources.getResourceEntryName(R.array.admob_native_id_home))
        loadAdsBanner(binding.bannerContainer, resources.getResourceEntryName(R.string.admob_banner_id_home), false)
    }

    private fun chooseStyle(style: Int) {
        viewModel.style = style
        showSelected()
    }

    private fun chooseBackground(background: Int) {
        viewModel.background = background
        // When getInstance returns null nothing is refreshed, but the choice is still stored.
        NotyControlCenterService.getInstance()?.postRefreshAll()
        showSelected()
    }

    private fun showSelected() {
        // A stored style other than 0 or 1 leaves both boxes unchecked.
        binding.cbLight.isChecked = viewModel.style == 0
        binding.cbDark.isChecked = viewModel.style == 1
        // 4 (a store wallpaper) marks the store row.
        listOf(binding.bgDefault, binding.bgTransparent, binding.bgCurrent, binding.bgScreenBlur, binding.tvStoreWallpaper)
            .forEachIndexed { index, row ->
                row.isSelected = index == viewModel.background
                // Only the selected row gets the check icon at its right end; 0 clears the
                // drawable on the others. With background 4 only the store row shows it, and a
                // value past 4 checks no row.
                row.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, if (row.isSelected) android.R.drawable.checkbox_on_background else 0, 0
                )
            }
    }
}
