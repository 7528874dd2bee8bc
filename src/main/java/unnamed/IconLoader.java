package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The icon of a control: a built-in shortcut's own icon, else the app's launcher icon. */
public final class IconLoader {
    private IconLoader() {}

    public static Drawable loadIcon(Context context, String packageName) {
        for (int i = 0; i < ControlItemsManager.itemTitles.length; i++) {
            if (ControlItemsManager.itemTitles[i].equals(packageName)) return ControlItemsManager.itemIcons[i];
        }
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (Exception e) {
            return context.getPackageManager().getDefaultActivityIcon();
        }
    }
}
