package com.garlazo.controlcenter.ui.base;

/** Base of the app's dialogs (the Hilt entry point). */
public class BaseDialogFragment extends Hilt_BaseDialogFragment {
}
