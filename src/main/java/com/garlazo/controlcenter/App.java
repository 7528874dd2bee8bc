/*
 * Application subclass whose onCreate sets up crash reporting, preferences, an overlay screen
 * helper, activity lifecycle tracking and an RxJava error hook, then makes sure the two saved
 * action lists in preferences exist and match the current format. Most shared app state lives in
 * public static fields (the focus, app and turn-on lists and several flags), which the static
 * helpers read and update. updateCurrentTurnOn picks the turn-on schedule that is active now, and
 * updateRepeatedTurnOns hands expired repeating schedules to the focus preset repository. Ads are
 * set up separately through initAds, which needs an Activity. Helpers that use instance or prefs
 * depend on onCreate having run first.
 */
package com.garlazo.controlcenter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.jaldeza.trueads.admob.ControlAds;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.garlazo.controlcenter.data.model.FocusIOS;
import com.garlazo.controlcenter.data.model.ItemApp;
import com.garlazo.controlcenter.data.model.ItemTurnOn;
import com.garlazo.controlcenter.data.repository.ApplicationRepository;
import com.garlazo.controlcenter.data.repository.ContactReposition;
import com.garlazo.controlcenter.data.repository.FocusPresetRepository;
import com.garlazo.controlcenter.data.repository.LanguageRepository;
import com.garlazo.controlcenter.data.repository.MapRepository;
import com.garlazo.controlcenter.data.repository.TimeRepository;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;

import io.reactivex.rxjava3.exceptions.UndeliverableException;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ActionIconProvider;
import unnamed.ActivityLifecycleTracker;
import unnamed.AdConfig;
import unnamed.AppUtils;
import unnamed.BaseApplication;
import unnamed.ConsentResultListener;
import unnamed.DayUtils;
import unnamed.EventLogger;
import unnamed.LocaleUtils;
import unnamed.PrefsHelper;
import unnamed.PreferenceHelper;
import unnamed.RxHooks;
import unnamed.ScreenSize;

public class App extends BaseApplication implements androidx.work.Configuration.Provider {

    /**
     * Assigned in onCreate; updateRepeatedTurnOns reaches the focus preset repository through it,
     * so it is null until the application has been created.
     */
    public static App instance;
    /**
     * Created in onCreate before checkSavedActions runs; every action-list method reads and writes
     * through it.
     */
    public static PreferenceHelper prefs;
    public static int deviceType;
    public static ScreenSize overlayHelper;
    public static List<FocusIOS> focusList = new ArrayList<>();
    public static List<ItemApp> appList = new ArrayList<>();
    /**
     * All stored turn-on schedules; updateCurrentTurnOn and updateRepeatedTurnOns both scan it.
     */
    public static List<ItemTurnOn> turnOnList = new ArrayList<>();
    public static List<ItemTurnOn> activeTurnOnList = new ArrayList<>();
    /**
     * Result of updateCurrentTurnOn; null when no schedule covers the current time.
     */
    public static ItemTurnOn currentTurnOn;
    public static boolean ready = true;
    public static boolean isActivityRunning = false;
    public static FocusIOS currentFocus;
    public static boolean gamingFocusOn = false;
    public static boolean timerRunning = false;
    public static boolean reloadNeeded = false;
    public static boolean dataLoaded = false;
    public static String selectedLanguage = "";
    /**
     * Holds the value returned by AppUtils.getStatusBarHeight in onCreate.
     */
    public static int themeMode = 0;
    public static Context appContext;
    public EventLogger startupHelper;
    public FocusPresetRepository focusPresetRepository;
    public LanguageRepository languageRepository;
    public ApplicationRepository applicationRepository;
    public ContactReposition contactRepository;
    public MapRepository mapRepository;
    public TimeRepository timeRepository;

    public static void setCurrentFocus(FocusIOS focus) {
        currentFocus = focus;
    }

    public static FocusIOS getCurrentFocus() {
        return currentFocus;
    }

    /**
     * Returns an empty string rather than null when no focus is set.
     */
    public static String getCurrentFocusName() {
        return currentFocus != null ? currentFocus.getName() : "";
    }

    /**
     * Clears currentTurnOn, collects the entries whose window from timeStart (inclusive) to
     * timeEnd (exclusive) contains the current time, then picks one of them. For example, with
     * entries starting at 9:00 and 10:00 that both still run at 10:30, the 10:00 entry wins. If
     * nothing is active, currentTurnOn stays null.
     */
    public static void updateCurrentTurnOn() {
        currentTurnOn = null;
        List<ItemTurnOn> currentActiveTurnOnList = new ArrayList<>();

        for (ItemTurnOn itemTurnOn : turnOnList) {
            // An entry named Gaming counts only once its startFocus is true; every other entry is
            // judged by time alone.
            if (!(itemTurnOn.getNameFocus().equals("Gaming") && !itemTurnOn.getStartFocus())) {
                // Because timeEnd is exclusive, an entry that ends exactly now is no longer
                // active.
                if (System.currentTimeMillis() >= itemTurnOn.getTimeStart() && System.currentTimeMillis() < itemTurnOn.getTimeEnd()) {
                    currentActiveTurnOnList.add(itemTurnOn);
                }
            }
        }

        if (currentActiveTurnOnList.size() > 0) {
            // Seeds the choice with the first active entry so the loop has something to compare
            // against; comparing that entry with itself changes nothing.
            long latestStartTime = currentActiveTurnOnList.get(0).getTimeStart();
            currentTurnOn = currentActiveTurnOnList.get(0);

            // Prefer the latest start time; on a tie, the most recently modified entry
            for (ItemTurnOn itemTurnOn : currentActiveTurnOnList) {
                if (latestStartTime < itemTurnOn.getTimeStart()) {
                    latestStartTime = itemTurnOn.getTimeStart();
                    currentTurnOn = itemTurnOn;
                } else if (latestStartTime == itemTurnOn.getTimeStart()) {
                    // The tie-break applies only when both entries have a lastModify value;
                    // otherwise the earlier entry in list order is kept.
                    if (currentTurnOn.getLastModify() != null && itemTurnOn.getLastModify() != null) {
                        if (itemTurnOn.getLastModify() > currentTurnOn.getLastModify()) {
                            currentTurnOn = itemTurnOn;
                        }
                    }
                }
            }
        }
    }

    /**
     * Supplies the default actions and looks up icons by action name for the saved action lists.
     */
    public final ActionIconProvider iconProvider = new ActionIconProvider();

    /**
     * Configures the ad SDK. It merges the IDs from AdConfig with a fixed list and passes them to
     * createDebugSetting. It then starts consent-based initialization with the app key resource,
     * handing over the callback. Finally it registers the AdMob open and interstitial unit ID
     * arrays.
     */
    public void initAds(Activity activity, final ConsentResultListener callback) {
        // Copied into a new ArrayList so the fixed IDs below can be appended.
        List<String> deviceList = new ArrayList<>(AdConfig.INSTANCE.getTestDeviceIds(this));

        deviceList.add("A89F0A148F398FB52A0277FCD9B8C462");
        deviceList.add("90D9022B87F8B06E4E65B08684F6A6A7");
        deviceList.add("303E37FA4CDB74564D1C1E2BA6E3A09E");
        deviceList.add("26B54C15D6D13F05BE30E7DE97C7F447");
        deviceList.add("8C42079F834FBEBAF7DD96DD8EBE5487");
        deviceList.add("D2914ACF8DC3D1A0D7E19F95ADDE7247");
        deviceList.add("B4450C90F86F513AEF334A21987C0F66");
        deviceList.add("B730FB960974868CE3BC0B175EB33496");
        deviceList.add("4F1505FAAC208A3AE3C29D8BC7596AD7");
        deviceList.add("56E2B11E1950D8A3DECAB0C11CB770CC");
        deviceList.add("881A8CDA98CF3FD6F05631CA7B7B48B4");
        deviceList.add("81A89BDB7696BCAEB85550C5FA8FE5BD");
        deviceList.add("A2700B237DFADAC749D9FDB3882E22FF");
        deviceList.add("12FF267531127826C5924159FA14C8C1");
        deviceList.add("F399502DA515FD5D9FE512D2377E878C");
        deviceList.add("47D481BB45CD94D21977A317366EDF52");
        deviceList.add("17610C08332F50C97E6CD2CA4A49C6F5");
        deviceList.add("BF730B5C34320F67CD989155EC9B8FD4");
        deviceList.add("AFB325D4E9B651E9881AB3D394AED5D9");
        deviceList.add("1CE782C7B6D2339F8DC28FA42127D5A7");
        deviceList.add("52F0C06CB5FE55CF35995E2943C42503");
        deviceList.add("DC1E4D9EE243EAF7A008427D8AEA063F");
        deviceList.add("BB052A7EF4D2361E43075244EC1EDB81");
        deviceList.add("3C62346842D71E7A11B081FC0A9C47A4");
        deviceList.add("A6FBF3850FC1B311E5380FF03C0E0EC2");
        deviceList.add("868BED09BCFC0CB45319E0D18E118F51");
        deviceList.add("6DD24D5F8DA0A8D94BE55A138EFC8B41");
        deviceList.add("12538C8CFF4E71F4B3DA3D9FF33BE582");
        deviceList.add("D71314D933428CA09C4C49B26BD6422C");
        deviceList.add("52FD6C041B9B0981393EEB469EC9CE67");

        ControlAds.INSTANCE.createDebugSetting(activity.getApplicationContext(),
                false,
                true,
                deviceList);
        ControlAds.INSTANCE.initAdsWithConsent(
                activity,
                getString(R.string.ironsrc_app_key),
                true,
                callback
        );

        ControlAds.INSTANCE.setupUnitIdAdmobWaterFall(
                this,
                getResources().getStringArray(R.array.admob_ads_open_id),
                getResources().getStringArray(R.array.admob_interstitial_id),
                null,
                null
        );
    }

    public final void initNoop() {}
    /**
     * Decides at startup what to do with the saved action lists. If either list is empty or the
     * UPDATE_ACTION_V6_1_3 flag is unset, defaults are written. Otherwise a stored VERSION_CODE
     * other than 60 (read as 1 when absent) triggers a migration. Every branch ends with
     * VERSION_CODE set to 60, so the next start takes the plain save branch.
     */
    public final void checkSavedActions() {
        if (prefs.getString("action_mi_select").equals("") ||
                prefs.getString("action_shade_select").equals("") ||
                !prefs.getBoolean("UPDATE_ACTION_V6_1_3", false)) {
            saveDefaultActions();
            saveVersionCode();
        } else {
            if (prefs.getInt("VERSION_CODE", 1) != 60) {
                migrateSavedActions();
            } else {
                saveVersionCode();
            }
        }
    }

    public static void initOverlayHelper(Context context) {
        overlayHelper = new ScreenSize(context);
    }

    /**
     * For each repeating entry whose end time has passed, asks the focus preset repository to
     * update its repeat time. DayUtils judges "repeating" from the seven day flags. Requires
     * instance and its focusPresetRepository to be set.
     */
    public static void updateRepeatedTurnOns() {
        if (turnOnList.size() > 0) {
            for (ItemTurnOn itemTurnOn : turnOnList) {
                if (DayUtils.isRepeating(itemTurnOn.getMonDay(), itemTurnOn.getTueDay(), itemTurnOn.getWedDay(), itemTurnOn.getThuDay(), itemTurnOn.getFriDay(), itemTurnOn.getSatDay(), itemTurnOn.getSunDay())) {
                    // Strictly after timeEnd, so an entry ending exactly now is left alone.
                    if (System.currentTimeMillis() > itemTurnOn.getTimeEnd()) {
                        instance.focusPresetRepository.updateTimeRepeat(itemTurnOn);
                    }
                }
            }
        }
    }

    /**
     * True as soon as any focus has auto app open enabled; false for an empty focusList.
     */
    public static boolean hasAutoAppOpenFocus() {
        for (FocusIOS itemFocus : focusList) {
            if (itemFocus.getStartAutoAppOpen()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Instance method that writes the static ready flag shared by all callers.
     */
    public void setReady(boolean ready) {
        App.ready = ready;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /** WorkManager starts on its first use (a snooze before Android 8) with the default setup. */
    @NonNull
    @Override
    public androidx.work.Configuration getWorkManagerConfiguration() {
        return new androidx.work.Configuration.Builder().build();
    }

    public long lastTapTime = 0L;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        LocaleUtils.applyLocale(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is assigned first so that static helpers called later can reach this object and
        // its repositories.
        instance = this;
        initNoop();
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true);

        themeMode = AppUtils.getStatusBarHeight(this);

        // prefs must exist before checkSavedActions below, which reads and writes it.
        prefs = new PreferenceHelper(this);
        appContext = this;
        initOverlayHelper(this);
        PrefsHelper.getInstance(this).init();

        // The tracker receives lifecycle callbacks for every activity started after this point.
        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
        deviceType = AppUtils.getDeviceType();

        // Runs once per process start, after prefs is ready.
        checkSavedActions();

        // The handler given to RxHooks does nothing with an error beyond reading the cause of an
        // UndeliverableException.
        RxHooks.setErrorHandler(throwable -> {
            if (throwable instanceof UndeliverableException) {
                throwable.getCause();
            }
        });
        startupHelper = new EventLogger(this);
    }

    /**
     * Rewrites both saved lists after a version change. Each stored entry is parsed, its icon is
     * looked up again by name, and the list is serialized back with Gson. If either list parses
     * empty, or anything throws, the defaults are written instead. VERSION_CODE is saved in every
     * case.
     */
    public final void migrateSavedActions() {
        // The local appList below shadows the static field of the same name.
        List<InfoSystem> quickList = parseInfoSystems(prefs.getString("action_shade_select"));
        List<InfoSystem> appList = parseInfoSystems(prefs.getString("action_mi_select"));
        try {
            // A string that fails to parse yields an empty list, so it also ends up here.
            if (quickList.size() == 0 || appList.size() == 0) {
                saveDefaultActions();
            }
            else {
                for (int i = 0; i < quickList.size(); i++) {
                    InfoSystem infoSystem = quickList.get(i);
                    // parseInfoSystems leaves the icon as an empty string, so it is filled in from
                    // the provider by name.
                    infoSystem.setIcon(iconProvider.getIcon(infoSystem.getName()));
                    quickList.set(i, infoSystem);
                }
                for (int i = 0; i < appList.size(); i++) {
                    InfoSystem infoSystem = appList.get(i);
                    infoSystem.setIcon(iconProvider.getIcon(infoSystem.getName()));
                    appList.set(i, infoSystem);
                }
                Gson gson = new Gson();

                String jsonActionMi = gson.toJson(appList);
                String jsonActionShade = gson.toJson(quickList);

                prefs.putString("action_mi_select", jsonActionMi);
                prefs.putString("action_shade_select", jsonActionShade);
            }
        } catch (Exception e) {
            saveDefaultActions();
        }
        saveVersionCode();
    }

    /**
     * Marks the saved lists as current; does nothing if prefs has not been created yet.
     */
    public final void saveVersionCode() {
        if (prefs == null) {
            return;
        }
        prefs.putInt("VERSION_CODE", 60);
    }

    /**
     * Parses a JSON array of objects into InfoSystem entries. It reads each object's first three
     * keys by position as name, event tag and integer action ID, and leaves the icon as an empty
     * string. On a JSONException it prints the trace and returns whatever was parsed before the
     * error, possibly an empty list.
     */
    public final List<InfoSystem> parseInfoSystems(String json) {
        List<InfoSystem> list = new ArrayList<>();
        try {
            JSONArray jArray = new JSONArray(json);
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject jObject = jArray.getJSONObject(i);
                // Keys are taken by position from names(), so the stored JSON must yield them in
                // this order; an object with fewer than three keys throws and ends parsing.
                String name = jObject.names().get(0).toString();
                String eventTag = jObject.names().get(1).toString();
                String actionId = (String) jObject.names().get(2);
                list.add(new InfoSystem(
                        jObject.getString(name),
                        "",
                        jObject.getString(eventTag),
                        jObject.getInt(actionId)
                ));
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        return list;
    }

    /**
     * Writes the default lists: the first 16 default actions as action_mi_select and the first 17
     * as action_shade_select. It then sets UPDATE_ACTION_V6_1_3 so that checkSavedActions no
     * longer forces defaults.
     */
    public final void saveDefaultActions() {

        List<InfoSystem> lst_action = iconProvider.getDefaultActions(getResources());
        List<InfoSystem> action_mi = new ArrayList<>();
        List<InfoSystem> action_shade = new ArrayList<>();

        // getDefaultActions must return at least 17 entries, or get throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < 16; i++) {
            action_mi.add(lst_action.get(i));
        }
        for (int i = 0; i < 17; i++) {
            action_shade.add(lst_action.get(i));
        }

        Gson gson = new Gson();

        String jsonActionMi = gson.toJson(action_mi);
        String jsonActionShade = gson.toJson(action_shade);

        prefs.putString("action_mi_select", jsonActionMi);
        prefs.putString("action_shade_select", jsonActionShade);
        prefs.putBoolean("UPDATE_ACTION_V6_1_3", true);
    }
}
