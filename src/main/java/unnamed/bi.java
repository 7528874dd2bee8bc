package unnamed;

import com.garlazo.controlcenter.ui.base.BaseActivity;

/** Injects a BaseActivity's members. */
public interface bi {
    void c(BaseActivity activity);
}
