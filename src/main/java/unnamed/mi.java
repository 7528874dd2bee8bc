package unnamed;

import com.garlazo.controlcenter.ui.base.BaseBottomSheetDialogFragment;

/** Injects a BaseBottomSheetDialogFragment's members. */
public interface mi {
    void c(BaseBottomSheetDialogFragment fragment);
}
