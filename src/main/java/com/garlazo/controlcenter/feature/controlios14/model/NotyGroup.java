package com.garlazo.controlcenter.feature.controlios14.model;

import java.util.ArrayList;

/**
 * The posted notifications of one app, newest first. NotificationListener keeps the groups and
 * the panels' adapters share its lists by reference. Stored as JSON when a group is snoozed.
 */
public class NotyGroup {
    public enum STATE { NONE, EXPAND, SNOOZED, EXPANDSNOOZED }

    private String packageName = "";
    private String groupKey = "";
    private STATE state = STATE.NONE;
    private ArrayList<NotyModel> notyModels = new ArrayList<>();

    public NotyGroup() {
    }

    public ArrayList<NotyModel> getNotyModels() { return notyModels; }
    public void setNotyModels(ArrayList<NotyModel> notyModels) { this.notyModels = notyModels; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getGroupKey() { return groupKey; }
    public void setGroupKey(String groupKey) { this.groupKey = groupKey; }
    public STATE getState() { return state; }
    public void setState(STATE state) { this.state = state; }
}
