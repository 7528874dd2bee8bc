package unnamed;

/** The host activity's lifecycle, as the banner models follow it. */
public interface AdsLifeCycleListener {
    void onActivityDestroyed();

    void onActivityResumed();

    void onActivityStarted();
}
