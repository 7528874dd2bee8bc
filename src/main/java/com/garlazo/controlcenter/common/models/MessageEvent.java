package com.garlazo.controlcenter.common.models;

/**
 * An event on the app's event bus: 1 notification list, 5 package added, 6 low power, 7 autostart
 * dialog, 8 package changed, 10 accessibility.
 */
public class MessageEvent {
    private final int typeEvent;
    private String stringValue = "";
    private boolean autoStart;

    public MessageEvent(int typeEvent) {
        this.typeEvent = typeEvent;
    }

    public MessageEvent(int typeEvent, String stringValue) {
        this.typeEvent = typeEvent;
        this.stringValue = stringValue;
    }

    public MessageEvent(int typeEvent, boolean autoStart) {
        this.typeEvent = typeEvent;
        this.autoStart = autoStart;
    }

    public int getTypeEvent() { return typeEvent; }
    public String getStringValue() { return stringValue; }
    public boolean isAutoStart() { return autoStart; }
}
