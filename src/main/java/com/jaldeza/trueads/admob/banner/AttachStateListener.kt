/*
 * When a banner container is detached, removes its first AdView child so the ad no longer has that
 * parent. Attaching is only logged.
 */
package com.jaldeza.trueads.admob.banner

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.google.android.gms.ads.AdView
import unnamed.AdsLogger

class AttachStateListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        AdsLogger.log("onViewAttachedToWindow frameLayoutBanner " + v.hashCode() + " ")
    }

    override fun onViewDetachedFromWindow(v: View) {
        // The cast throws ClassCastException if this listener is registered on a view that is not
        // a ViewGroup.
        v as ViewGroup
        if (v.children.count() > 0) v.children.find { it is AdView }?.let { v.removeView(it) }
        AdsLogger.log("onViewDetachedFromWindow frameLayoutBanner " + v.hashCode())
    }
}
