package unnamed;

import com.garlazo.controlcenter.ui.base.BaseFragment;

/** Injects a BaseFragment's members. */
public interface BaseFragment_GeneratedInjector {
    void injectBaseFragment(BaseFragment fragment);
}
