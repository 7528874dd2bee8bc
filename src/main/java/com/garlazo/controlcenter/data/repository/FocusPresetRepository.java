package com.garlazo.controlcenter.data.repository;

import android.content.ContentValues;
import android.database.Cursor;

import com.garlazo.controlcenter.data.db.FocusDataBase;
import com.garlazo.controlcenter.data.model.FocusIOS;
import com.garlazo.controlcenter.data.model.ItemTurnOn;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The focus modes: which one is on, turning one on by hand or off, and their schedules. */
public class FocusPresetRepository {
    private final FocusDataBase dataBase;

    public FocusPresetRepository(FocusDataBase dataBase) {
        this.dataBase = dataBase;
    }

    public List<FocusIOS> getAllFocus() {
        List<FocusIOS> list = new ArrayList<>();
        try (Cursor c = dataBase.getReadableDatabase().rawQuery(
                "SELECT id, name, start_focus, start_auto_app_open FROM focus ORDER BY id", null)) {
            while (c.moveToNext()) {
                list.add(new FocusIOS(c.getLong(0), c.getString(1), c.getInt(2) == 1, c.getInt(3) == 1));
            }
        }
        return list;
    }

    /** The focus that is on, or null. */
    public FocusIOS getFocusIsOn() {
        for (FocusIOS focus : getAllFocus()) {
            if (focus.getStartFocus()) return focus;
        }
        return null;
    }

    /** Turns the named focus on by hand; only one focus is on at a time. */
    public void updatePresetHand(String name) {
        ContentValues off = new ContentValues();
        off.put("start_focus", 0);
        dataBase.getWritableDatabase().update("focus", off, "name <> ?", new String[]{name});
        ContentValues on = new ContentValues();
        on.put("start_focus", 1);
        on.put("last_modify", System.currentTimeMillis());
        dataBase.getWritableDatabase().update("focus", on, "name = ?", new String[]{name});
    }

    public void turnOffFocusSwitch(String name) {
        ContentValues off = new ContentValues();
        off.put("start_focus", 0);
        off.put("last_modify", System.currentTimeMillis());
        dataBase.getWritableDatabase().update("focus", off, "name = ?", new String[]{name});
    }

    /** Deletes the schedules made from the control centre. */
    public void deleteItemTurnOnByControl() {
        dataBase.getWritableDatabase().delete("turn_on", "by_control = 1", null);
    }

    /**
     * Moves a repeating schedule whose end is past to its next repeat day (same times of day) and
     * stores it; the entry object is updated in place, no list changes.
     */
    public void updateTimeRepeat(ItemTurnOn item) {
        boolean[] days = {item.getSunDay(), item.getMonDay(), item.getTueDay(), item.getWedDay(),
                item.getThuDay(), item.getFriDay(), item.getSatDay()};
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(item.getTimeStart());
        long length = item.getTimeEnd() - item.getTimeStart();
        long now = System.currentTimeMillis();
        do {
            start.add(Calendar.DAY_OF_YEAR, 1);
        } while (!days[start.get(Calendar.DAY_OF_WEEK) - 1] || start.getTimeInMillis() + length <= now);
        item.setTimeStart(start.getTimeInMillis());
        item.setTimeEnd(start.getTimeInMillis() + length);
        ContentValues values = new ContentValues();
        values.put("time_start", item.getTimeStart());
        values.put("time_end", item.getTimeEnd());
        dataBase.getWritableDatabase().update("turn_on", values, "id = ?", new String[]{String.valueOf(item.getId())});
    }
}
