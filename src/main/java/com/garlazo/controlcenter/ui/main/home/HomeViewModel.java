package com.garlazo.controlcenter.ui.main.home;

import com.garlazo.controlcenter.ui.base.BaseViewModel;

/** Home keeps its state in the preferences and the service. */
public class HomeViewModel extends BaseViewModel {
}
