/*
 * Fills a pager with one preview page for each entry of PREVIEWS and shows a marker on the page
 * whose index equals selectedPage. changePageSelected moves the marker by rebinding only the old
 * and new pages, and onBindViewHolder runs its visibility check again for each of them.
 */
package com.garlazo.controlcenter.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.ItemAppearanceBinding;

/** The three panel styles of the appearance pager (MI control, iOS, MI shade), the selected one marked. */
public class AppearanceAdapter extends RecyclerView.Adapter<AppearanceAdapter.ViewHolder> {
    /**
     * The array order is the page index: 0, 1 and 2 as listed. getItemCount follows its length.
     */
    private static final int[] PREVIEWS = {R.drawable.preview_mi_control, R.drawable.preview_ios_control, R.drawable.preview_mi_shade};
    private int selectedPage;

    /** The pager shows this adapter; selectedPage starts marked. */
    public AppearanceAdapter(ViewPager2 viewPager, int selectedPage) {
        // The pager is not kept; only the starting selection is stored.
        this.selectedPage = selectedPage;
    }

    public void changePageSelected(int position) {
        int old = selectedPage;
        selectedPage = position;
        // Only two rows rebind: moving from 0 to 2 refreshes pages 0 and 2, and page 1 is left as
        // it is.
        notifyItemChanged(old);
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAppearanceBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.imgPreview.setImageResource(PREVIEWS[position]);
        // INVISIBLE rather than GONE keeps the marker's space, so the preview does not shift when
        // the selection moves.
        holder.binding.vSelected.setVisibility(position == selectedPage ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public int getItemCount() {
        return PREVIEWS.length;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAppearanceBinding binding;

        ViewHolder(ItemAppearanceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
