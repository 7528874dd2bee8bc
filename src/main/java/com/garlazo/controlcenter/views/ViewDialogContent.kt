/*
 * A full-size overlay that inflates the toast-content layout into itself and is shown or hidden by
 * switching its visibility. Tapping anywhere on it hides it, while the open-system button also
 * notifies the listener and opens system settings.
 */
package com.garlazo.controlcenter.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.garlazo.controlcenter.databinding.LayoutToastContentBinding
import unnamed.DeviceUtils

class ViewDialogContent(context: Context) : FrameLayout(context) {
    /**
     * Set only by setShow, and kept after hiding.
     */
    var listener: CloseListener? = null
    var binding: LayoutToastContentBinding =
        LayoutToastContentBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.setOnClickListener(::onRootClick)
        binding.tvOpenSystem.setOnClickListener(::onOpenSystemClick)
    }

    private fun onRootClick(view: View) {
        setHide()
    }

    private fun onOpenSystemClick(view: View) {
        // Notified before hiding, and only from this button, never from a tap on the root.
        listener?.onClose()
        setHide()
        DeviceUtils.openSystemSettings(context)
    }

    fun setHide() {
        visibility = GONE
    }

    fun setShow(listener: CloseListener) {
        this.listener = listener
        visibility = VISIBLE
    }

    interface CloseListener {
        fun onClose()
    }
}
