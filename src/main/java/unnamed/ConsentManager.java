/*
 * Wraps UMP's ConsentInformation in a lazily built process-wide singleton. gatherConsent first
 * refreshes the consent information and, if that succeeds, lets UMP show the form only when one is
 * required. canRequest, isFormRequired and isPrivacyOptionsRequired then read the state that
 * refresh left behind.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/** Ad consent through the User Messaging Platform: asks for an update, shows the form if one is required. */
public final class ConsentManager {
    private static ConsentManager instance;
    private final ConsentInformation consentInformation;

    /** Told once when gathering ends; the error is null when it went through. */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private ConsentManager(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }

    public static synchronized ConsentManager getInstance(Context context) {
        if (instance == null) {
            // The application context keeps the long-lived singleton from holding on to whichever
            // activity asked first.
            instance = new ConsentManager(context.getApplicationContext());
        }
        return instance;
    }

    /** False until a first gathering has completed. */
    public boolean canRequest() {
        return consentInformation.canRequestAds();
    }

    public boolean isFormRequired() {
        return consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
    }

    public boolean isPrivacyOptionsRequired() {
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    public void gatherConsent(Activity activity, ConsentDebugSettings debugSettings,
                              OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters.Builder params = new ConsentRequestParameters.Builder();
        // Without debug settings, the request carries no consent debug override.
        if (debugSettings != null) {
            params.setConsentDebugSettings(debugSettings);
        }
        // Both paths end in the listener. A failed update reports its FormError straight away. A
        // successful one chains into loadAndShowConsentFormIfRequired, which reports null when no
        // form is needed or once the shown form is dismissed.
        consentInformation.requestConsentInfoUpdate(activity, params.build(),
                () -> UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                        listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }
}
