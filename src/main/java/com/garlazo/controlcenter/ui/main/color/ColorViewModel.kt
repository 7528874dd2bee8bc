package com.garlazo.controlcenter.ui.main.color

import com.garlazo.controlcenter.App
import com.garlazo.controlcenter.ui.base.BaseViewModel

class ColorViewModel : BaseViewModel() {
    /** 0 light, 1 dark. */
    var style: Int
        get() = App.prefs.getInt("style_selected", 0)
        set(value) = App.prefs.putInt("style_selected", value)

    /** 0 default, 1 transparent, 2 current wallpaper, 3 real-time blur, 4 store wallpaper (see WallpaperManager). */
    var background: Int
        get() = App.prefs.getInt("background_selected", 0)
        set(value) = App.prefs.putInt("background_selected", value)
}
