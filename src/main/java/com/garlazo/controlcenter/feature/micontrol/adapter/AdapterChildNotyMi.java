/*
 * Shows the notifications of one group as rows, keeping no list of its own: count, bind and
 * removal all go through the group's list from getNotyModels(). removeNotyInAdapter takes an item
 * out of that list and then tells the RecyclerView, while insertNoty only tells it about an item
 * someone else has already put at index 0. Each bind reads the saved style to colour the title,
 * and a tap asks the running service to open that row's notification.
 */
package com.garlazo.controlcenter.feature.micontrol.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;
import com.garlazo.controlcenter.feature.controlios14.view.noty.NotyCenterView;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import unnamed.AppUtils;
import unnamed.PreferenceHelper;
import unnamed.SwipeListener;

/**
 * The notifications of an expanded MIUI group (SwipeLayout's rccChild), newest first, sharing the
 * group's list; a tap opens the notification.
 */
public class AdapterChildNotyMi extends RecyclerView.Adapter<AdapterChildNotyMi.ViewHolder> {
    public final RecyclerView recyclerView;
    /**
     * Whoever changes this group's list must send the matching notify call here, or the count and
     * the rows drift apart.
     */
    public final NotyGroup notyGroup;
    public final NotyCenterView.NotyCallback notyCallback;
    public final SwipeListener swipeListener;

    public AdapterChildNotyMi(RecyclerView recyclerView, NotyGroup notyGroup,
                              NotyCenterView.NotyCallback notyCallback, SwipeListener swipeListener) {
        this.recyclerView = recyclerView;
        this.notyGroup = notyGroup;
        this.notyCallback = notyCallback;
        this.swipeListener = swipeListener;
    }

    /** A notification was put on top of the group. */
    public void insertNoty() {
        // The caller must already have added the notification at index 0 of the group's list;
        // notifying before that would make getItemCount and the rows disagree.
        notifyItemInserted(0);
    }

    /** Takes the notification at position out of the group. */
    public void removeNotyInAdapter(int position) {
        // Out-of-range positions are ignored, e.g. -1 from a holder no longer in the list, or an
        // index left stale by an earlier removal, so a late swipe cannot throw.
        if (position >= 0 && position < notyGroup.getNotyModels().size()) {
            notyGroup.getNotyModels().remove(position);
            // Remove first, then notify, so the RecyclerView sees the new size when it asks
            // getItemCount.
            notifyItemRemoved(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child_noty_mi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotyModel notyModel = notyGroup.getNotyModels().get(position);
        // Style 0, which is also the default when nothing is saved, is the light look and takes
        // color_title; any other saved value takes colorPrimary. The preference is read on every
        // bind, so a style change shows on the next rebind.
        boolean light = new PreferenceHelper(holder.itemView.getContext()).getInt("style_selected", 0) == 0;
        holder.tvTitle.setTextColor(ContextCompat.getColor(holder.itemView.getContext(),
                light ? R.color.color_title : R.color.colorPrimary));
        holder.tvTitle.setText(notyModel.getTitle());
        holder.tvMsg.setText(notyModel.getContent());
        holder.tvTimeNoty.setText(AppUtils.formatTime(notyModel.getTime()));
        // The listener captures this bind's notyModel, and a rebind replaces it, so a recycled row
        // opens the notification it shows now.
        holder.itemView.setOnClickListener(v -> {
            NotyControlCenterService service = NotyControlCenterService.getInstance();
            if (service != null) {
                // The result is dropped, so a failed open is not reported; with no running service
                // the tap does nothing at all.
                service.openNoty(notyModel, isSuccess -> {
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return notyGroup.getNotyModels().size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvTitle;
        public final TextView tvMsg;
        public final TextView tvTimeNoty;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvMsg = itemView.findViewById(R.id.tvMsg);
            tvTimeNoty = itemView.findViewById(R.id.tvTimeNoty);
        }
    }
}
