/*
 * Shows an editable, ordered list of controls, each row with an icon, a title, a delete button and
 * a drag handle. While binding, it loads any missing icon once, caches it on the item, and picks
 * the icon background by title. Touching a drag handle asks OnStartDragListener to start a drag.
 * The drag callback then reaches onItemMove, which swaps entries in the held list, animates the
 * change and forwards the positions to OnControlCustomListener. Delete taps are only reported: the
 * adapter removes nothing itself, so the host must change the list and notify.
 */
package com.garlazo.controlcenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.ControlCustomize;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.IconLoader;
import unnamed.ItemMoveListener;
import unnamed.OnStartDragListener;

public class ControlCustomizeAdapter extends RecyclerView.Adapter<ControlCustomizeAdapter.ViewHolder> implements ItemMoveListener {
    private Context context;
    /**
     * Held by reference as passed in, so the swaps in onItemMove reorder the caller's list as
     * well.
     */
    private ArrayList<ControlCustomize> listControlCustomizes;
    /**
     * Used without a null check in the drag handle's touch listener, so it must be supplied.
     */
    private OnStartDragListener onStartDragListener;
    private OnControlCustomListener onControlCustomListener;

    public interface OnControlCustomListener {
        void onDelete(int position);

        void onItemMoved(int fromPosition, int toPosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView delete;
        public ImageView drag;
        public ImageView icon;
        public TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.delete = (ImageView) itemView.findViewById(R.id.delete);
            this.icon = (ImageView) itemView.findViewById(R.id.icon);
            this.drag = (ImageView) itemView.findViewById(R.id.drag);
            this.name = (TextView) itemView.findViewById(R.id.name);
        }
    }

    public ControlCustomizeAdapter(Context context, ArrayList<ControlCustomize> listControlCustomizes, OnStartDragListener onStartDragListener, OnControlCustomListener onControlCustomListener) {
        this.context = context;
        this.listControlCustomizes = listControlCustomizes;
        this.onStartDragListener = onStartDragListener;
        this.onControlCustomListener = onControlCustomListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_control_customieze, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ControlCustomize controlItem = listControlCustomizes.get(position);
        View view = holder.itemView.findViewById(R.id.lineBottom);
        // The bottom divider is hidden only on the last row; with 5 items, position 4 hides it and
        // positions 0 to 3 show it.
        if (position == listControlCustomizes.size() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else view.setVisibility(View.VISIBLE);
        holder.name.setText(controlItem.getTitle());
        // Any nonzero padding value gives the same 12-pixel inset on every side, since setPadding
        // takes pixels.
        if (controlItem.getPadding() != 0) {
            holder.icon.setPadding(12, 12, 12, 12);
        } else {
            holder.icon.setPadding(0, 0, 0, 0);
        }
        // The icon is loaded from the package name only on the first bind and stored on the model,
        // so later binds reuse it.
        if (controlItem.getIcon() == null) {
            Drawable icon = IconLoader.loadIcon(this.context, controlItem.getPackageName());
            controlItem.setIcon(icon);
        }
        holder.icon.setImageDrawable(controlItem.getIcon());
        // The title must match exactly, including case, to get a dedicated background; every other
        // title gets the generic one.
        switch (controlItem.getTitle()) {
            case "Clock":
                holder.icon.setBackgroundResource(R.drawable.background_icon_cusomize_control_clock);
                break;
            case "Flash light":
                holder.icon.setBackgroundResource(R.drawable.background_icon_cusomize_control_flash);
                break;
            case "Screen Record":
                holder.icon.setBackgroundResource(R.drawable.background_icon_cusomize_control_recoder);
                break;
            case "Calculator":
                holder.icon.setBackgroundResource(R.drawable.background_icon_cusomize_control_calculator);
                break;
            default:
                holder.icon.setBackgroundResource(R.drawable.background_icon_cusomize_control);
                break;
        }
        holder.drag.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Action 0 is ACTION_DOWN, so only the initial touch starts a drag; every event is
                // consumed so the handle never passes touches on.
                if (event.getAction() != 0) {
                    return true;
                }
                ControlCustomizeAdapter.this.onStartDragListener.onStartDrag(holder);
                return true;
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (ControlCustomizeAdapter.this.onControlCustomListener != null) {
                    // Uses the holder's current position rather than the captured one, so the
                    // index stays correct after drag moves have shifted rows.
                    ControlCustomizeAdapter.this.onControlCustomListener.onDelete(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.listControlCustomizes.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // swap exchanges only the two entries, so it matches a move when the positions are
        // adjacent, for example 2 and 3.
        Collections.swap(this.listControlCustomizes, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        OnControlCustomListener onControlCustomListener = this.onControlCustomListener;
        if (onControlCustomListener != null) {
            onControlCustomListener.onItemMoved(fromPosition, toPosition);
        }
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
    }

    /**
     * Replaces the list reference and redraws every row; later moves and deletes then refer to the
     * new list.
     */
    public void setListControlCustomizes(ArrayList<ControlCustomize> listControlCustomizes) {
        this.listControlCustomizes = listControlCustomizes;
        notifyDataSetChanged();
    }
}
