/*
 * Shows a full-width dialog with a transparent window background whose button opens the autostart
 * settings through AutoStartUtils. The isOpenedSettings flag ties the click to onResume. The click
 * sets the flag before leaving, and when the fragment resumes with it set, the dialog dismisses
 * itself and posts MessageEvent(7, true) to messageEventLiveEvent on mMainViewModel.
 */
package com.garlazo.controlcenter.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.garlazo.controlcenter.R
import com.garlazo.controlcenter.common.models.MessageEvent
import com.garlazo.controlcenter.databinding.DialogAutostartBinding
import com.garlazo.controlcenter.ui.base.BaseBindingDialogFragment
import unnamed.AutoStartUtils
import unnamed.throttleClick

class DialogAutoStartXiaomi: BaseBindingDialogFragment<DialogAutostartBinding>() {

    /**
     * Stays false until the button is tapped, so the first onResume after showing leaves the
     * dialog open.
     */
    private var isOpenedSettings = false

    override fun getLayoutId(): Int = R.layout.dialog_autostart

    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        initView()
        initListener()
    }

    private fun initListener() {
        binding.tvSetAutoStart.setOnClickListener {
            it.throttleClick()
            // Set before opening settings so the flag is already true when the user comes back and
            // onResume runs.
            isOpenedSettings = true
            AutoStartUtils.openAutoStartSettings(requireContext())
        }
    }

    private fun initView() {
        // The dialog and its window must exist when onCreatedView runs; the !! operators throw if
        // either is null.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * onResume runs when the dialog first shows and again on return from the settings screen. On
     * return from the settings screen, it dismisses the dialog and posts event 7.
     */
    override fun onResume() {
        super.onResume()

        if (isOpenedSettings) {
            dismiss()
            mMainViewModel.messageEventLiveEvent.postValue(MessageEvent(7, true))
        }
    }
}
