/*
 * Reports 1 only when the active network's capabilities include the Wi-Fi transport. A missing
 * ConnectivityManager, no active network or no capabilities each fall through to 0.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/** The Wi-Fi connection: CONNECTED (1) while a Wi-Fi network carries the traffic, else 0. */
public final class WifiConnectionState {
    public static final int CONNECTED = 1;

    private WifiConnectionState() {
    }

    public static int getConnectionState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = manager == null ? null : manager.getActiveNetwork();
        NetworkCapabilities capabilities = network == null ? null : manager.getNetworkCapabilities(network);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? CONNECTED : 0;
    }
}
