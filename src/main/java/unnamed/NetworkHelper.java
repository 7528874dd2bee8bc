package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.provider.Settings;

/** Mobile data: whether the user has it switched on, and whether a cellular network is up. */
public class NetworkHelper {
    private final Context context;

    public NetworkHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** A cellular network is connected. */
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    /** The mobile data switch (Settings.Global "mobile_data") is on. */
    public boolean isEnabled() {
        return Settings.Global.getInt(context.getContentResolver(), "mobile_data", 0) == 1;
    }
}
