/*
 * Shows the store's wallpapers in a list and opens a preview for the one the user taps. initView
 * must run before initData: the adapter is built there, and the LiveData observer only forwards
 * data through the nullable adapterWallpaper. A tap stores the wallpaper id and requests a
 * full-screen ad, and nextAfterFullScreen later navigates to the preview, passing that id in a
 * bundle.
 */
package com.garlazo.controlcenter.ui.main.color.storewallpaper

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.garlazo.controlcenter.App
import com.garlazo.controlcenter.R
import com.garlazo.controlcenter.adapter.WallpaperAdapter
import com.garlazo.controlcenter.common.models.Wallpaper
import com.garlazo.controlcenter.databinding.FragmentWallpaperBinding
import com.garlazo.controlcenter.ui.base.BaseBindingFragment
import com.garlazo.controlcenter.ui.main.MainActivity
import unnamed.RecyclerViewUtils

class WallpaperFragment : BaseBindingFragment<FragmentWallpaperBinding, WallpaperViewModel>() {
    private var adapterWallpaper: WallpaperAdapter? = null
    /**
     * Stays -1 until an item is tapped, and nextAfterFullScreen navigates only when it holds a
     * real id.
     */
    private var idWallpaper = -1
    override fun getLayoutId(): Int {
        return R.layout.fragment_wallpaper
    }

    override fun getViewModel(): Class<WallpaperViewModel> {
        return WallpaperViewModel::class.java
    }

    override fun onPermissionGranted() {

    }


    override fun nextAfterFullScreen() {
        // Skips navigation if the fragment is detached or the activity is below STARTED, but
        // super.nextAfterFullScreen still runs either way.
        if (isAdded && requireActivity().lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            if (idWallpaper != -1) {
                val bundle = Bundle()
                bundle.putInt("key_path_background_preview", idWallpaper)
                (activity as? MainActivity)?.navigateWithBundler(
                    R.id.action_wallpaperFragment_to_previewWallpaperFragment,
                    R.id.wallpaperFragment,
                    bundle
                )
            }
        }
        super.nextAfterFullScreen()
    }

    override fun onCreatedView(v: View, savedInstanceState: Bundle?) {
        initView()
        initData()
    }

    private fun initData() {
        // Starts the load before observing, so the list may come from a value that is already
        // cached or that arrives later.
        viewModel.getListWallPaperAssets(requireContext())
        viewModel.wallpaperLiveData.observe(
            viewLifecycleOwner,
            Observer { list ->
                list?.let {
                    adapterWallpaper?.setData(list)
                }
            }
        )
    }

    private fun initView() {
        setUpPaddingStatusBar(binding.layoutParent)
        (activity as MainActivity).setColorNavigation(R.color.colorWhite)
        binding.viewHeader.tvTitle.setText(R.string.store_wallpaper)
        binding.viewHeader.imBack.setOnClickListener {
            MainActivity.isDispatchTouchEvent()
            (requireActivity() as MainActivity).navControllerMain.popBackStack(
                R.id.wallpaperFragment,
                true
            )
        }
        val adapter =
            WallpaperAdapter(requireContext()) { wallpaper: Wallpaper, i: Int ->
                idWallpaper = wallpaper.id
                showAdsFull("detail_wall")
            }
        adapterWallpaper = adapter
        // Highlights the saved selection, which defaults to id 1 when the preference was never
        // written.
        adapter.setIdSelect(App.prefs.getInt("ID_STORE_WALLPAPER_SELECTED", 1))
        binding.rcvWallpaper.adapter = adapterWallpaper
        (binding.rcvWallpaper.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        RecyclerViewUtils.setItemDecoration(binding.rcvWallpaper, 0)
        loadAdsBanner(
            binding.bannerContainer,
            resources.getResourceEntryName(R.string.admob_banner_id_home),
            false
        )
    }
}
