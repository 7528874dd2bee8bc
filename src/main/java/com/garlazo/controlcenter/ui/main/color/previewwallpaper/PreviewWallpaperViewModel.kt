/*
 * Picks preview drawables for a notification style code and builds an asset URI for a numbered
 * background folder.
 */
package com.garlazo.controlcenter.ui.main.color.previewwallpaper

import com.garlazo.controlcenter.App
import com.garlazo.controlcenter.R
import com.garlazo.controlcenter.ui.base.BaseViewModel

class PreviewWallpaperViewModel : BaseViewModel() {
    /**
     * Code 12 gives two mi previews, 13 gives one shade preview, and any other code gives two ios
     * previews, so the list is never empty.
     */
    fun getListPreview(style: Int): List<Int> {
        return arrayListOf<Int>().also { list ->
            when (style) {
                12 -> {
                    list.add(R.drawable.preview_mi_noty)
                    list.add(R.drawable.preview_mi_control)
                }

                13 -> list.add(R.drawable.preview_mi_shade)
                else -> {
                    list.add(R.drawable.preview_ios_noty)
                    list.add(R.drawable.preview_ios_control)
                }
            }
        }
    }

    fun getPathBackground(background: Int): String {
        val typeStyle = App.prefs.getInt("style_selected", 0)
        return "${if (typeStyle == 0) "file:///android_asset/background/$background/light1.webp" else "file:///android_asset/background/$background/dark1.webp"}"
    }
}
