/*
 * Maps a style index to a notification type code: 0 gives 12, 2 gives 13, and 1 or any other value
 * gives 11.
 */
package com.garlazo.controlcenter.ui.appearance

import com.garlazo.controlcenter.ui.base.BaseViewModel

class AppearanceViewModel : BaseViewModel() {
    fun getTypeNoty(style: Int): Int {
        return when (style) {
            0 -> 12
            1 -> 11
            2 -> 13
            else -> 11
        }
    }
}
