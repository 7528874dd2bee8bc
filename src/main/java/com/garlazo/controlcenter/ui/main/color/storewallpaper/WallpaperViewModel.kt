/*
 * Holds the store wallpaper list. getListWallPaperAssets reads it through BackgroundRepository
 * with the caller's context and sets it on a private MutableLiveData. Observers see it through the
 * read-only wallpaperLiveData. Because it sets value directly, it must be called on the main
 * thread.
 */
package com.garlazo.controlcenter.ui.main.color.storewallpaper

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garlazo.controlcenter.common.models.Wallpaper
import com.garlazo.controlcenter.data.repository.BackgroundRepository
import com.garlazo.controlcenter.ui.base.BaseViewModel

class WallpaperViewModel(private val backgroundRepository: BackgroundRepository) : BaseViewModel() {
    private val wallpapers = MutableLiveData<List<Wallpaper>>()
    val wallpaperLiveData: LiveData<List<Wallpaper>> = wallpapers

    /** Publishes the store's wallpapers read from background/store_background.json. */
    fun getListWallPaperAssets(context: Context) {
        wallpapers.value = backgroundRepository.getListBackground(context)
    }
}
