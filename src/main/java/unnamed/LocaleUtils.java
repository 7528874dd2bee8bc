/*
 * Applies the language kept in App.selectedLanguage to a context's resources, and does nothing
 * when none is chosen. The configuration is only rebuilt when that language differs from the
 * resources' first current locale. Setting the JVM default locale as well makes later formatting
 * that relies on Locale.getDefault follow the same language.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.garlazo.controlcenter.App;

import java.util.Locale;

/** The app's language: the one chosen in App.selectedLanguage, else the system's. */
public final class LocaleUtils {
    private LocaleUtils() {}

    public static Locale getLocale(Resources resources) {
        return resources.getConfiguration().getLocales().get(0);
    }

    public static void applyLocale(Context context) {
        if (TextUtils.isEmpty(App.selectedLanguage)) return;
        Locale locale = new Locale(App.selectedLanguage);
        // Locale.equals compares language, country and variant, so a chosen "en" does not match a
        // configured en_US, and the update below still runs.
        if (locale.equals(getLocale(context.getResources()))) return;
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        context.getResources().updateConfiguration(configuration, context.getResources().getDisplayMetrics());
    }
}
