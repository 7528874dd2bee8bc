/*
 * Installs a uniform spacing decoration at a fixed decoration slot of a RecyclerView, so calling
 * it again replaces the spacing instead of adding another layer.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {
    private RecyclerViewUtils() {}

    /** Puts an even spacing (4dp around each item) at decoration index `index`, replacing one already there. */
    public static void setItemDecoration(RecyclerView recyclerView, int index) {
        // index must not exceed the current decoration count, because the add below inserts at
        // that position of the decoration list.
        if (recyclerView.getItemDecorationCount() > index) {
            recyclerView.removeItemDecorationAt(index);
        }
        // At density 2.75, 4dp rounds to 11px; each item gets this on all four sides, so
        // neighbouring items end up 22px apart.
        int space = Math.round(4 * recyclerView.getResources().getDisplayMetrics().density);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(space, space, space, space);
            }
        }, index);
    }
}
