/*
 * Shows a bottom sheet built from the dialog_a_note_on_privacy layout with two buttons. Tapping
 * tvBoost posts MessageEvent(10, true) to messageEventAccessibility on mainViewModel and closes
 * the sheet, while tapping tvCancel only closes it. The theme is set in onCreate, and the created
 * dialog is passed through setupBottomSheet before it is returned.
 */
package com.garlazo.controlcenter.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlazo.controlcenter.R
import com.garlazo.controlcenter.common.models.MessageEvent
import com.garlazo.controlcenter.databinding.DialogANoteOnPrivacyBinding
import com.garlazo.controlcenter.ui.base.BaseBindingBottomSheetDialogFragment
import com.garlazo.controlcenter.ui.main.MainViewModel
import unnamed.setupBottomSheet
import unnamed.throttleClickFor

class BottomSheetAcessibility : BaseBindingBottomSheetDialogFragment<DialogANoteOnPrivacyBinding, MainViewModel>() {

    override fun getLayoutId(): Int = R.layout.dialog_a_note_on_privacy

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if it runs before onCreateDialog, which is why it sits in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)

    }
    override fun onCreatedView(view: View, savedInstanceState: Bundle?) {
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast throws ClassCastException if the base class ever returns a dialog that is not a
        // BottomSheetDialog.
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        return dialog.also {
            it.setupBottomSheet()
        }
    }

    private fun initView() {
        binding.tvBoost.setOnClickListener {
            it.throttleClickFor(500L)
            mainViewModel.messageEventAccessibility.postValue(MessageEvent(10, true))
            dismiss()
        }

        binding.tvCancel.setOnClickListener {
            it.throttleClickFor(500L)
            dismiss()
        }
    }
}
