/*
 * RecyclerView adapter that lays out ItemApp rows exactly as AppAdapter does, with an icon, a name
 * and a switch image. It reports taps through its own OnSearchSwitchClickListener with the row
 * position and the item's current on state. setData swaps in a new list and redraws every row.
 */
package com.garlazo.controlcenter.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.data.model.ItemApp;
import com.garlazo.controlcenter.databinding.ItemAppBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.ClickThrottle;

public class AppSearchAdapter extends RecyclerView.Adapter<AppSearchAdapter.ViewHolder> {

    private List<ItemApp> listAppIns = new ArrayList<>();
    private OnSearchSwitchClickListener listener;

    public interface OnSearchSwitchClickListener {
        void onSwitchClick(int position, boolean isOn);
    }

    public void setData(List<ItemApp> list) {
        // Stores the caller's list object directly; edits made to it later appear only after
        // another notify.
        this.listAppIns = list;
        notifyDataSetChanged();
    }

    public void setListener(OnSearchSwitchClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Returns zero instead of throwing when the list was set to null.
        return listAppIns != null ? listAppIns.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Position captured once per bind; the click lambda uses this value until the row is bound
        // again.
        final int tmpPosition = holder.getAbsoluteAdapterPosition();
        holder.binding.imApp.setImageDrawable(listAppIns.get(tmpPosition).getIconApp());
        holder.binding.tvApp.setText(listAppIns.get(tmpPosition).getName());
        holder.binding.swApp.setImageResource(listAppIns.get(tmpPosition).isStart() ? R.drawable.ic_switch_on : R.drawable.ic_switch_off);
        holder.binding.swApp.setOnClickListener(v -> {
            // Skips the tap if the list has shrunk since this row was bound.
            if (tmpPosition >= 0 && tmpPosition < listAppIns.size()) {
                ClickThrottle.preventDoubleClick(v, 1000L);
                // Reports the state before the tap; the listener must be set before any tap.
                listener.onSwitchClick(tmpPosition, listAppIns.get(tmpPosition).isStart());
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemAppBinding binding = ItemAppBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemAppBinding binding;

        public ViewHolder(@NonNull ItemAppBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
