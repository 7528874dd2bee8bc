package unnamed;

import android.app.Activity;
import android.app.Application;

/** The component of an activity: the application's component. */
public class e3 implements ss0 {
    private final Activity activity;

    public e3(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Object generatedComponent() {
        Application application = activity.getApplication();
        if (!(application instanceof ss0)) {
            throw new IllegalStateException("The Application of " + activity + " holds no component");
        }
        return ((ss0) application).generatedComponent();
    }
}
