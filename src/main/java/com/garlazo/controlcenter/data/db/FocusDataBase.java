/*
 * Creates the focus database at version 1 with two tables: focus, which holds the modes keyed by a
 * unique name, and turn_on, which holds schedules that point to a mode by name. It then seeds two
 * modes with every flag at its default of 0.
 */
package com.garlazo.controlcenter.data.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The focus modes and their turn-on schedules, in SQLite. The modes the app names (Do Not Disturb,
 * Gaming) are there from the start.
 */
public class FocusDataBase extends SQLiteOpenHelper {
    /**
     * The file name given to SQLiteOpenHelper.
     */
    public static final String NAME = "focus_database";

    public FocusDataBase(Context context) {
        super(context, NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Names are UNIQUE because FocusPresetRepository selects and updates modes by name.
        db.execSQL("CREATE TABLE focus (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT NOT NULL UNIQUE,"
                + " start_focus INTEGER NOT NULL DEFAULT 0, start_auto_app_open INTEGER NOT NULL DEFAULT 0,"
                + " last_modify INTEGER)");
        // days defaults to seven '0' characters, one for each weekday. name_focus matches
        // focus.name by value only; there is no foreign key.
        db.execSQL("CREATE TABLE turn_on (id INTEGER PRIMARY KEY AUTOINCREMENT, name_focus TEXT NOT NULL,"
                + " start_focus INTEGER NOT NULL DEFAULT 0, time_start INTEGER NOT NULL, time_end INTEGER NOT NULL,"
                + " last_modify INTEGER, days TEXT NOT NULL DEFAULT '0000000', by_control INTEGER NOT NULL DEFAULT 0)");
        // Seeding runs only when the database file is first created; onUpgrade is empty, so a
        // version bump leaves the existing tables as they are.
        for (String name : new String[]{"Do Not Disturb", "Gaming"}) {
            ContentValues values = new ContentValues();
            values.put("name", name);
            db.insert("focus", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
