/*
 * Returns one fixed, fully qualified view-model class name as a string.
 */
package unnamed;

public final class EdgeTriggerViewModelNames {
    public static String getSettingTouchViewModelName() {
        return "com.garlazo.controlcenter.ui.main.edgetriggers.SettingTouchViewModel";
    }
}
