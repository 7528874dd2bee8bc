/*
 * Robolectric tests of the app object's start-up state, read through the static App.instance and
 * App.prefs. They cover the injected repositories and the default action lists, the migration of a
 * saved list from version 59 to 60, and the pick of the current turn-on entry from App.turnOnList.
 * Each test changes shared static state directly and then calls the App method under test.
 */
package com.garlazo.controlcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.garlazo.controlcenter.data.model.ItemTurnOn;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startInjectsRepositoriesAndWritesDefaultActions() throws Exception {
        App app = App.instance;
        assertNotNull(app.focusPresetRepository);
        assertNotNull(app.languageRepository);
        assertNotNull(app.applicationRepository);
        assertNotNull(app.contactRepository);
        assertNotNull(app.mapRepository);
        assertNotNull(app.timeRepository);
        // Both lists are stored as JSON array strings, so their length is the number of default
        // actions written at start.
        assertEquals(16, new JSONArray(App.prefs.getString("action_mi_select")).length());
        assertEquals(17, new JSONArray(App.prefs.getString("action_shade_select")).length());
        assertEquals(60, App.prefs.getInt("VERSION_CODE", 1));
        assertTrue(App.prefs.getBoolean("UPDATE_ACTION_V6_1_3", false));
    }

    @Test
    public void olderVersionMigratesAndKeepsTheUsersOrder() throws Exception {
        App app = App.instance;
        List<InfoSystem> mi = app.parseInfoSystems(App.prefs.getString("action_mi_select"));
        // Reversing the list gives an order unlike the default, so a migration that rewrote the
        // defaults would show at positions 0 and 15.
        Collections.reverse(mi);
        App.prefs.putString("action_mi_select", new com.google.gson.Gson().toJson(mi));
        // The stored version of 59 is what makes checkSavedActions treat the saved list as older
        // data to migrate.
        App.prefs.putInt("VERSION_CODE", 59);

        app.checkSavedActions();

        List<InfoSystem> migrated = app.parseInfoSystems(App.prefs.getString("action_mi_select"));
        assertEquals(16, migrated.size());
        assertEquals(mi.get(0).getName(), migrated.get(0).getName());
        assertEquals(mi.get(15).getName(), migrated.get(15).getName());
        // The icon written for the first entry must equal the one iconProvider gives for its name,
        // so icons are refreshed while the user's order stays.
        assertEquals(app.iconProvider.getIcon(mi.get(0).getName()),
                new JSONArray(App.prefs.getString("action_mi_select")).getJSONObject(0).getInt("icon"));
        assertEquals(60, App.prefs.getInt("VERSION_CODE", 1));
    }

    @Test
    public void currentTurnOnIsTheLatestActiveEntry() {
        long now = System.currentTimeMillis();
        // The expected pick works like this: Work has ended (its end is before now), and Gaming
        // has its flag false. Of the rest, Personal and Reading share the latest start, and
        // Reading wins by its larger last argument, 20 against 10.
        ItemTurnOn ended = new ItemTurnOn("Work", true, now - 5000, now - 1000, null);
        ItemTurnOn earlier = new ItemTurnOn("Sleep", true, now - 4000, now + 4000, null);
        ItemTurnOn tieOld = new ItemTurnOn("Personal", true, now - 2000, now + 4000, 10L);
        ItemTurnOn tieNew = new ItemTurnOn("Reading", true, now - 2000, now + 4000, 20L);
        ItemTurnOn gamingNotStarted = new ItemTurnOn("Gaming", false, now - 1000, now + 4000, 30L);
        App.turnOnList = new ArrayList<>(Arrays.asList(ended, earlier, tieOld, tieNew, gamingNotStarted));

        App.updateCurrentTurnOn();
        assertSame(tieNew, App.currentTurnOn);

        // With only a finished entry left, no entry is current, so currentTurnOn is expected to be
        // null.
        App.turnOnList = new ArrayList<>(Collections.singletonList(ended));
        App.updateCurrentTurnOn();
        assertNull(App.currentTurnOn);
    }
}
