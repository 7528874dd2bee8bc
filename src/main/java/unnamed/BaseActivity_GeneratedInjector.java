package unnamed;

import com.garlazo.controlcenter.ui.base.BaseActivity;

/** Injects a BaseActivity's members. */
public interface BaseActivity_GeneratedInjector {
    void injectBaseActivity(BaseActivity activity);
}
