package unnamed;

import com.garlazo.controlcenter.ui.base.BaseDialogFragment;

/** Injects a BaseDialogFragment's members. */
public interface oi {
    void d(BaseDialogFragment fragment);
}
