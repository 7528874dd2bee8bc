package com.garlazo.controlcenter.ui.base;

/** Base of the app's fragments (the Hilt entry point). */
public class BaseFragment extends Hilt_BaseFragment {
}
