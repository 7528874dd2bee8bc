/*
 * Injection entry for bottom-sheet dialog fragments: an implementing component supplies this
 * single method, which takes the fragment.
 */
package unnamed;

import com.garlazo.controlcenter.ui.base.BaseBottomSheetDialogFragment;

/** Injects a BaseBottomSheetDialogFragment's members. */
public interface BaseBottomSheetDialogFragment_GeneratedInjector {
    void injectBaseBottomSheetDialogFragment(BaseBottomSheetDialogFragment fragment);
}
