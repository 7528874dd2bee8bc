/*
 * Builds a two-button AlertDialog once, in the constructor. The positive button opens the app's
 * store page and reports onRated, and the negative button reports onCancel. A static flag set by
 * show is shared by every instance, so once any dialog has been shown in the process, shouldSkip
 * is true for all of them.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.garlazo.controlcenter.R;

/** Asks the user to rate the app on the store; it is offered once per run of the app. */
public class RateDialog {
    public interface RateDialogListener {
        void onRated();

        void onCancel();
    }

    /**
     * Static and kept in memory only, so it resets when the process restarts.
     */
    private static boolean shown;
    private final AlertDialog dialog;

    public RateDialog(Activity activity, String appName, RateDialogListener listener) {
        dialog = new AlertDialog.Builder(activity)
                .setTitle(appName)
                .setMessage(R.string.rate_message)
                .setPositiveButton(R.string.rate_now, (d, which) -> {
                    Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
                    // The market: scheme needs an installed store app to resolve it. Without one,
                    // startActivity throws ActivityNotFoundException, and the web page for the
                    // same package id is opened instead.
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                    } catch (ActivityNotFoundException e) {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
                    }
                    // Reported once a store page has been opened; whether the user really rates
                    // the app cannot be known here.
                    listener.onRated();
                })
                .setNegativeButton(R.string.rate_later, (d, which) -> listener.onCancel())
                .create();
    }

    /** True once the dialog has been offered in this run. */
    public boolean shouldSkip() {
        return shown;
    }

    public void show() {
        // Set before showing, so a dialog that is dismissed at once still counts as offered.
        shown = true;
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
