package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The notification list's item decoration; it adds no offsets or drawing of its own. */
public class NotyItemDecoration extends RecyclerView.ItemDecoration {
}
