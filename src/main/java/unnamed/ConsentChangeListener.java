package unnamed;

import com.applovin.sdk.AppLovinCmpError;

/** Told when AppLovin's consent flow ends; the error is null when it went through. */
public interface ConsentChangeListener {
    void onConsentChanged(AppLovinCmpError error);
}
