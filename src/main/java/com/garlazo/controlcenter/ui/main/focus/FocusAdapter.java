/*
 * Lists FocusIOS presets: setData replaces the adapter's own list, onBindViewHolder fills each row
 * from it, and the click listener set once per ViewHolder looks up the preset at the row's current
 * position and hands it to the OnFocusClickListener.
 */
package com.garlazo.controlcenter.ui.main.focus;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.data.model.FocusIOS;
import com.garlazo.controlcenter.databinding.ItemFocusBinding;

import java.util.ArrayList;
import java.util.List;

/** The focus presets, the one that is on marked; a tap on a row is handed to the listener. */
public class FocusAdapter extends RecyclerView.Adapter<FocusAdapter.ViewHolder> {
    public interface OnFocusClickListener {
        void onFocusClick(FocusIOS focus);
    }

    private final List<FocusIOS> list = new ArrayList<>();
    private final OnFocusClickListener listener;

    public FocusAdapter(OnFocusClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<FocusIOS> data) {
        // The items are copied into the adapter's own list, so later edits to the caller's list do
        // not reach the rows.
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    /** The row of the preset with this id, or -1. */
    public int positionOf(long id) {
        // Linear scan; the first row with the id wins.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == id) return i;
        }
        return -1;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFocusBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FocusIOS focus = list.get(position);
        holder.binding.tvFocus.setText(focus.getName());
        // INVISIBLE, not GONE, keeps the marker's space, so the row's layout does not shift when a
        // preset turns on.
        holder.binding.tvOnFocus.setVisibility(focus.getStartFocus() ? View.VISIBLE : View.INVISIBLE);
        if (focus.getName().equals("Do Not Disturb")) {
            holder.binding.imFocus.setImageResource(R.drawable.ic_mi_dnd);
        } else {
            // Cleared for every other name, since a recycled row could still hold the icon from an
            // earlier bind.
            holder.binding.imFocus.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Not static, so the click handler can read the adapter's list and listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFocusBinding binding;

        ViewHolder(ItemFocusBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.getRoot().setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION comes while the row is being removed or a data change is not yet
                // laid out; such taps are dropped.
                if (position != RecyclerView.NO_POSITION) listener.onFocusClick(list.get(position));
            });
        }
    }
}
