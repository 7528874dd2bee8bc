package unnamed;

import com.garlazo.controlcenter.App;

/** Injects App's members. */
public interface App_GeneratedInjector {
    void injectApp(App app);
}
