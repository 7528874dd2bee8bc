package com.garlazo.controlcenter.common.models;

import com.garlazo.controlcenter.feature.controlios14.model.ControlCustomize;

import java.util.ArrayList;

/** The controls of the Customize control screen: the selected ones in their saved order, and the rest. */
public class CustomizeControlApp {
    private final ArrayList<ControlCustomize> listCustomizeCurrentApp;
    private final ArrayList<ControlCustomize> listExceptCurrentApp;

    public CustomizeControlApp(ArrayList<ControlCustomize> listCustomizeCurrentApp, ArrayList<ControlCustomize> listExceptCurrentApp) {
        this.listCustomizeCurrentApp = listCustomizeCurrentApp;
        this.listExceptCurrentApp = listExceptCurrentApp;
    }

    public ArrayList<ControlCustomize> getListCustomizeCurrentApp() {
        return listCustomizeCurrentApp;
    }

    public ArrayList<ControlCustomize> getListExceptCurrentApp() {
        return listExceptCurrentApp;
    }
}
