/*
 * Translates between native-ad layout resource ids and the numeric types 1 to 8, with one pair of
 * functions for the AdMob layouts and one pair for the AppLovin layouts, and looks up resource ids
 * by name. Both families use the same numbers in the same order, so a type read from one family
 * picks the matching layout of the other: applovin_native_layout_vertical gives 5, and
 * getLayoutIdFromType(5) gives admob_native_layout_vertical.
 */
package com.google.android.ads.nativetemplates

import android.content.Context
import android.content.res.Resources

object Utils {

    /**
     * Type numbers are shared by both layout families, position for position.
     */
    const val TYPE_ADS_NATIVE_1 = 1
    const val TYPE_ADS_NATIVE_2 = 2
    const val TYPE_ADS_NATIVE_3 = 3
    const val TYPE_ADS_NATIVE_4 = 4
    const val TYPE_ADS_NATIVE_5 = 5
    const val TYPE_ADS_NATIVE_6 = 6
    const val TYPE_ADS_NATIVE_7 = 7
    const val TYPE_ADS_NATIVE_8 = 8

    /**
     * Any layout not listed falls back to type 1, the big-button type.
     */
    fun getTypeFromLayout(templateType: Int): Int {
        return when (templateType) {
            R.layout.admob_native_layout_big_button -> TYPE_ADS_NATIVE_1
            R.layout.admob_native_layout_big_button_2 -> TYPE_ADS_NATIVE_2
            R.layout.admob_native_layout_small_button -> TYPE_ADS_NATIVE_3
            R.layout.admob_native_layout_small_button_circle -> TYPE_ADS_NATIVE_4
            R.layout.admob_native_layout_vertical -> TYPE_ADS_NATIVE_5
            R.layout.gnt_admob_native_layout_no_media_1 -> TYPE_ADS_NATIVE_6
            R.layout.gnt_admob_native_layout_no_media_2 -> TYPE_ADS_NATIVE_7
            R.layout.gnt_admob_native_layout_no_media_3 -> TYPE_ADS_NATIVE_8
            else -> TYPE_ADS_NATIVE_1
        }
    }

    fun getTypeFromLayoutApplovin(templateType: Int): Int {
        return when (templateType) {
            R.layout.applovin_native_layout_big_button -> TYPE_ADS_NATIVE_1
            R.layout.applovin_native_layout_big_button_2 -> TYPE_ADS_NATIVE_2
            R.layout.applovin_native_layout_small_button -> TYPE_ADS_NATIVE_3
            R.layout.applovin_native_layout_small_button_circle -> TYPE_ADS_NATIVE_4
            R.layout.applovin_native_layout_vertical -> TYPE_ADS_NATIVE_5
            R.layout.gnt_applovin_native_layout_no_media_1 -> TYPE_ADS_NATIVE_6
            R.layout.gnt_applovin_native_layout_no_media_2 -> TYPE_ADS_NATIVE_7
            R.layout.gnt_applovin_native_layout_no_media_3 -> TYPE_ADS_NATIVE_8
            else -> TYPE_ADS_NATIVE_1
        }
    }

    /**
     * An unknown type falls back to the small-button layout rather than type 1's big button, so
     * getTypeFromLayout(getLayoutIdFromType(99)) returns 3, not 1.
     */
    fun getLayoutIdFromType(typeAds: Int): Int {
        return when (typeAds) {
            TYPE_ADS_NATIVE_1 -> R.layout.admob_native_layout_big_button
            TYPE_ADS_NATIVE_2 -> R.layout.admob_native_layout_big_button_2
            TYPE_ADS_NATIVE_3 -> R.layout.admob_native_layout_small_button
            TYPE_ADS_NATIVE_4 -> R.layout.admob_native_layout_small_button_circle
            TYPE_ADS_NATIVE_5 -> R.layout.admob_native_layout_vertical
            TYPE_ADS_NATIVE_6 -> R.layout.gnt_admob_native_layout_no_media_1
            TYPE_ADS_NATIVE_7 -> R.layout.gnt_admob_native_layout_no_media_2
            TYPE_ADS_NATIVE_8 -> R.layout.gnt_admob_native_layout_no_media_3
            else -> R.layout.admob_native_layout_small_button
        }
    }

    /**
     * Same mapping for the AppLovin layouts; an unknown type likewise gives the small-button
     * layout.
     */
    fun getLayoutIdFromTypeApplovin(typeAds: Int): Int {
        return when (typeAds) {
            TYPE_ADS_NATIVE_1 -> R.layout.applovin_native_layout_big_button
            TYPE_ADS_NATIVE_2 -> R.layout.applovin_native_layout_big_button_2
            TYPE_ADS_NATIVE_3 -> R.layout.applovin_native_layout_small_button
            TYPE_ADS_NATIVE_4 -> R.layout.applovin_native_layout_small_button_circle
            TYPE_ADS_NATIVE_5 -> R.layout.applovin_native_layout_vertical
            TYPE_ADS_NATIVE_6 -> R.layout.gnt_applovin_native_layout_no_media_1
            TYPE_ADS_NATIVE_7 -> R.layout.gnt_applovin_native_layout_no_media_2
            TYPE_ADS_NATIVE_8 -> R.layout.gnt_applovin_native_layout_no_media_3
            else -> R.layout.applovin_native_layout_small_button
        }
    }

    /**
     * A null name throws NotFoundException; any other name goes to getIdentifier in the app's own
     * package, which returns 0 when nothing matches.
     */
    fun Context.resIdByName(resIdName: String?, resType: String): Int {
        if (resIdName == null) {
            throw Resources.NotFoundException()
        }
        return resources.getIdentifier(resIdName, resType, packageName)
    }
}
