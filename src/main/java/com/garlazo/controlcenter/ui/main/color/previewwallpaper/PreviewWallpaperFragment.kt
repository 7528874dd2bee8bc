/*
 * Reads the wallpaper id from the arguments and loads that wallpaper's picture through Glide. In
 * front of it sits a pager of preview images chosen by the stored panel type type_noty, which also
 * names the header. Apply stores the id as the selected store wallpaper and sets the background
 * choice to 4, so the colour screen marks its store row. It then asks the running service to
 * refresh and goes back. The nested adapter maps a list of drawable resource ids onto pages.
 */
package com.garlazo.controlcenter.ui.main.color.previewwallpaper

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garlazo.controlcenter.App
import com.garlazo.controlcenter.R
import com.garlazo.controlcenter.databinding.FragmentPreviewWallpaperBinding
import com.garlazo.controlcenter.databinding.ItemPreviewWallpaperBinding
import com.garlazo.controlcenter.service.NotyControlCenterService
import com.garlazo.controlcenter.ui.base.BaseBindingFragment
import com.garlazo.controlcenter.ui.main.MainActivity
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The store wallpaper key_path_background_preview (light or dark by style_selected) behind the
 * previews of the current panel type; Apply makes it the panels' background.
 */
class PreviewWallpaperFragment : BaseBindingFragment<FragmentPreviewWallpaperBinding, PreviewWallpaperViewModel>() {
    private var idWallpaper = 1

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview_wallpaper
    }

    override fun getViewModel(): Class<PreviewWallpaperViewModel> {
        return PreviewWallpaperViewModel::class.java
    }

    override fun onPermissionGranted() {

    }

    override fun onCreatedView(v: View, savedInstanceState: Bundle?) {
        // A missing key and missing arguments both give wallpaper 1.
        idWallpaper = arguments?.getInt("key_path_background_preview", 1) ?: 1
        setUpPaddingStatusBar(binding.root)
        Glide.with(this).load(viewModel.getPathBackground(idWallpaper)).into(binding.imBackground)
        // type_noty defaults to 11; 12 and 13 pick their own titles, and 11 or any other value
        // falls back to app_name_title.
        val type = App.prefs.getInt("type_noty", 11)
        binding.tvType.setText(
            when (type) {
                12 -> R.string.app_name_title_mi_control
                13 -> R.string.app_name_title_mi_shade
                else -> R.string.app_name_title
            }
        )
        binding.vpPreview.adapter = PreviewAdapter(viewModel.getListPreview(type))
        // The mediator makes one tab per page and keeps tab and page in step; the empty configure
        // block leaves the tabs with no text or icon.
        TabLayoutMediator(binding.tabLayout, binding.vpPreview) { _, _ -> }.attach()
        binding.imBack.setOnClickListener {
            MainActivity.isDispatchTouchEvent()
            (requireActivity() as MainActivity).navControllerMain.popBackStack()
        }
        binding.tvApply.setOnClickListener {
            // Both values are written before postRefreshAll, so the refresh starts after the new
            // choice is stored.
            App.prefs.putInt("ID_STORE_WALLPAPER_SELECTED", idWallpaper)
            App.prefs.putInt("background_selected", 4)
            NotyControlCenterService.getInstance()?.postRefreshAll()
            MainActivity.isDispatchTouchEvent()
            (requireActivity() as MainActivity).navControllerMain.popBackStack()
        }
        loadAdsNative(binding.frameLayoutAds, resources.getResourceEntryName(R.array.admob_native_id_home))
    }

    private class PreviewAdapter(private val previews: List<Int>) : RecyclerView.Adapter<PreviewAdapter.Holder>() {
        class Holder(val binding: ItemPreviewWallpaperBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            return Holder(ItemPreviewWallpaperBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // Each page shows the drawable id at its position; getItemCount keeps positions within
            // the list.
            holder.binding.imPreview.setImageResource(previews[position])
        }

        override fun getItemCount(): Int = previews.size
    }
}
