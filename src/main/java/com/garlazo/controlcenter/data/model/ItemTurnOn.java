/*
 * Carries one turn_on row between the database and FocusPresetRepository. The times can be changed
 * so that updateTimeRepeat can move a schedule forward in place, and setDays sets all the weekday
 * flags in one call. id and byControl are not constructor arguments and are set afterwards.
 */
package com.garlazo.controlcenter.data.model;

/**
 * A schedule that turns a focus on between timeStart and timeEnd (millis), repeated on the flagged
 * weekdays; byControl marks entries made from the control centre.
 */
public class ItemTurnOn {
    /**
     * Stays 0 until setId is called. updateTimeRepeat writes back by this id, and AUTOINCREMENT
     * ids start at 1, so with an unset id no row is updated.
     */
    private long id;
    private String nameFocus;
    private boolean startFocus;
    private long timeStart;
    private long timeEnd;
    /**
     * Boxed Long because last_modify in the table allows null.
     */
    private Long lastModify;
    /**
     * All false until setDays is called.
     */
    private boolean monDay, tueDay, wedDay, thuDay, friDay, satDay, sunDay;
    private boolean byControl;

    public ItemTurnOn(String nameFocus, boolean startFocus, long timeStart, long timeEnd, Long lastModify) {
        this.nameFocus = nameFocus;
        this.startFocus = startFocus;
        this.timeStart = timeStart;
        this.timeEnd = timeEnd;
        this.lastModify = lastModify;
    }

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getNameFocus() { return nameFocus; }
    public boolean getStartFocus() { return startFocus; }
    public long getTimeStart() { return timeStart; }
    public void setTimeStart(long timeStart) { this.timeStart = timeStart; }
    public long getTimeEnd() { return timeEnd; }
    public void setTimeEnd(long timeEnd) { this.timeEnd = timeEnd; }
    public Long getLastModify() { return lastModify; }
    public boolean getMonDay() { return monDay; }
    public boolean getTueDay() { return tueDay; }
    public boolean getWedDay() { return wedDay; }
    public boolean getThuDay() { return thuDay; }
    public boolean getFriDay() { return friDay; }
    public boolean getSatDay() { return satDay; }
    public boolean getSunDay() { return sunDay; }
    public boolean getByControl() { return byControl; }
    public void setByControl(boolean byControl) { this.byControl = byControl; }

    /** Weekday flags, Monday first. */
    public void setDays(boolean mon, boolean tue, boolean wed, boolean thu, boolean fri, boolean sat, boolean sun) {
        // Stored day by day; updateTimeRepeat reorders them Sunday first to match
        // Calendar.DAY_OF_WEEK, where 1 is Sunday.
        monDay = mon; tueDay = tue; wedDay = wed; thuDay = thu; friDay = fri; satDay = sat; sunDay = sun;
    }
}
