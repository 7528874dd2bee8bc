/*
 * Lists controls that can still be added, each row with an icon, a title and an add button.
 * Binding works the same way as in the customize list: the divider is hidden on the last row, a
 * missing icon is loaded once and cached on the item, and the background is chosen by exact title.
 * Tapping add passes the holder's current position to OnAddControlListener. The adapter never
 * changes its own list, so the host must update it and notify.
 */
package com.garlazo.controlcenter.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.ControlCustomize;

import java.util.ArrayList;

import unnamed.AdsLogger;
import unnamed.IconLoader;

public class MoreAppControlCustomAdapter extends RecyclerView.Adapter<MoreAppControlCustomAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, so getItemCount always reflects the live size of the caller's list.
     */
    private ArrayList<ControlCustomize> moreapps;
    private OnAddControlListener onAddContrlCustomListener;

    public interface OnAddControlListener {
        void onAdd(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView add;
        public View lineBottom;
        public ImageView icon;
        public  TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            this.add =  itemView.findViewById(R.id.add);
            this.icon =  itemView.findViewById(R.id.icon);
            this.name =  itemView.findViewById(R.id.name);
            this.lineBottom = itemView.findViewById(R.id.lineBottom);
        }
    }

    public MoreAppControlCustomAdapter(Context context, ArrayList<ControlCustomize> moreapps, OnAddControlListener onAddContrlCustomListener) {
        this.context = context;
        this.moreapps = moreapps;
        this.onAddContrlCustomListener = onAddContrlCustomListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_more_control_custom, parent, false);
        return new ViewHolder(view);
    }

    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ControlCustomize controlItem = moreapps.get(position);
        View view = holder.itemView.findViewById(R.id.lineBottom);
        // With 3 items, only position 2 hides its divider.
        if (position == getItemCount() - 1) {
            view.setVisibility(View.INVISIBLE);
        } else view.setVisibility(View.VISIBLE);
        holder.name.setText(controlItem.getTitle());

        // Any nonzero padding value gives a fixed 12-pixel inset; zero clears the padding.
        if (controlItem.getPadding() != 0) {
            holder.icon.setPadding(12, 12, 12, 12);
        } else {
            holder.icon.setPadding(0, 0, 0, 0);
        }

        // The drawable is loaded once from the package name and kept on the model for later binds.
        if (controlItem.getIcon() == null) {
            Drawable icon = IconLoader.loadIcon(this.context, controlItem.getPackageName());
            controlItem.setIcon(icon);
        }
        holder.icon.setImageDrawable(controlItem.getIcon());

        // Exact, case-sensitive title match; all other titles fall back to the generic background.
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

        holder.add.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With no listener set, the tap does nothing at all, not even the log call.
                if (MoreAppControlCustomAdapter.this.onAddContrlCustomListener != null) {
                    AdsLogger.log(".");
                    int currentPosition = holder.getAdapterPosition();
                    // The position is read when the tap happens and dropped if it is NO_POSITION
                    // (-1), as it is for a row being removed or still waiting for layout.
                    if (currentPosition != RecyclerView.NO_POSITION) {
                        MoreAppControlCustomAdapter.this.onAddContrlCustomListener.onAdd(currentPosition);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return this.moreapps.size();
    }
}
