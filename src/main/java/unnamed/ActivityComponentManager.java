package unnamed;

import android.app.Activity;
import android.app.Application;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * The component of an activity: the application's component.
 * Hilt's own class of this name needs the entry points that its annotation processor
 * generates, which this build has not.
 */
public class ActivityComponentManager implements GeneratedComponentManager<Object> {
    private final Activity activity;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof GeneratedComponentManager)) {
            throw new IllegalStateException("The Application of " + activity + " holds no component");
        }
        return ((GeneratedComponentManager<?>) application).generatedComponent();
    }
}
