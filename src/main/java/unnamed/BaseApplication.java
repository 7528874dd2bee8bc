package unnamed;

import com.garlazo.controlcenter.Hilt_App;

/** App's base: Hilt_App injects the application's members in onCreate. */
public abstract class BaseApplication extends Hilt_App {
}
