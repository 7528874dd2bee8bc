package unnamed

import android.graphics.Color
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Keeps the view from taking another tap for [millis] ms (ClickThrottle under its Kotlin name). */
fun View.throttleClickFor(millis: Long) = ClickThrottle.preventDoubleClick(this, millis)

fun View.throttleClick() = throttleClickFor(500L)

/** Opens the sheet fully expanded (no half state) over a transparent sheet background, so the layout's own shape shows. */
fun BottomSheetDialog.setupBottomSheet() {
    behavior.skipCollapsed = true
    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    setOnShowListener {
        findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT)
    }
}
