package unnamed;

import com.garlazo.controlcenter.ui.base.BaseFragment;

/** Injects a BaseFragment's members. */
public interface ri {
    void b(BaseFragment fragment);
}
