/*
 * Same pattern for dialog fragments: an implementing component supplies this single method.
 */
package unnamed;

import com.garlazo.controlcenter.ui.base.BaseDialogFragment;

/** Injects a BaseDialogFragment's members. */
public interface BaseDialogFragment_GeneratedInjector {
    void injectBaseDialogFragment(BaseDialogFragment fragment);
}
