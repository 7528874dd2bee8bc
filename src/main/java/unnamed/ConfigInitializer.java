/*
 * Publishes whether the device is online to NetworkLiveData. The current state is posted at once,
 * taken from the active network. After that, a default-network callback posts true when a network
 * becomes available and false when it is lost.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import com.jaldeza.trueads.internetdetect.networkchecker.NetworkLiveData;

/** Once per process: starts telling NetworkLiveData whether the device is online (native and banner ads wait for it). */
public final class ConfigInitializer {
    private ConfigInitializer() {
    }

    public static void init(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        // postValue is used instead of setValue because the network callbacks run off the main
        // thread. LiveData delivers the latest posted state to observers on the main thread.
        NetworkLiveData.get().postValue(new NetworkState(info != null && info.isConnected()));
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(@NonNull Network network) {
                NetworkLiveData.get().postValue(new NetworkState(true));
            }

            @Override
            public void onLost(@NonNull Network network) {
                NetworkLiveData.get().postValue(new NetworkState(false));
            }
        });
    }
}
