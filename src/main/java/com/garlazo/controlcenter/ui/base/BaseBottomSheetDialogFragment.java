package com.garlazo.controlcenter.ui.base;

/** Base of the app's bottom sheets (the Hilt entry point). */
public class BaseBottomSheetDialogFragment extends Hilt_BaseBottomSheetDialogFragment {
}
