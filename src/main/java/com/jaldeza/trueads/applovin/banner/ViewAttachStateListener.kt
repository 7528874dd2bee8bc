/*
 * Watches a banner container and, when it leaves its window, removes its first MaxAdView child, so
 * that view has no parent and can be added elsewhere; attaching only logs.
 */
package com.jaldeza.trueads.applovin.banner

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.applovin.mediation.ads.MaxAdView
import unnamed.AdsLogger

class ViewAttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        AdsLogger.log("onViewAttachedToWindow frameLayoutBanner ${v.hashCode()} ")
    }

    //Remove view
    override fun onViewDetachedFromWindow(v: View) {
        //Remove max view
        val frameLayout = v as ViewGroup

        val counter = frameLayout.children.count()

        if (counter > 0) {
            // Only the first MaxAdView found is removed; any other children stay in the container.
            val mAdView = frameLayout.children.find {
                it is MaxAdView
            }

            if (mAdView != null) {
                frameLayout.removeView(mAdView)
            }
        }
        AdsLogger.log("onViewDetachedFromWindow frameLayoutBanner ${v.hashCode()}")
    }
}
