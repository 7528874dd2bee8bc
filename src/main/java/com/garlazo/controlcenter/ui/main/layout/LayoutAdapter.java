/*
 * Binds each InfoSystem tile's icon and name to a row. The list is the caller's own object, not a
 * copy, so moveTile reorders the same list that the caller later saves.
 */
package com.garlazo.controlcenter.ui.main.layout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.databinding.ItemControlMiShadeBinding;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;

import java.util.List;

/** The MIUI panel's tiles, one row binding per tile; a dragged tile is moved in the list it holds. */
public class LayoutAdapter extends RecyclerView.Adapter<LayoutAdapter.ViewHolder> {
    private final List<InfoSystem> tiles;

    public LayoutAdapter(List<InfoSystem> tiles) {
        this.tiles = tiles;
    }

    public void moveTile(int from, int to) {
        // Removing and then inserting moves one tile and shifts the tiles between; e.g. [A, B, C]
        // from 0 to 2 gives [B, C, A]. Both indices must be valid for the list as it is, or List
        // throws IndexOutOfBoundsException.
        tiles.add(to, tiles.remove(from));
        // Reports only the move, so RecyclerView animates the two rows instead of rebinding all of
        // them.
        notifyItemMoved(from, to);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemControlMiShadeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InfoSystem tile = tiles.get(position);
        holder.binding.imgIcon.setImageResource(tile.getIcon());
        holder.binding.tvNameAction.setText(tile.getName());
    }

    @Override
    public int getItemCount() {
        return tiles.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemControlMiShadeBinding binding;

        ViewHolder(ItemControlMiShadeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
