package unnamed;

/** One value of NetworkLiveData: whether the device has a network connection. */
public class NetworkState {
    private final boolean connected;

    public NetworkState(boolean connected) {
        this.connected = connected;
    }

    public boolean isConnected() {
        return connected;
    }
}
