/*
 * Lists notification groups, one SwipeLayout row each, backed by the group list that
 * NotificationListener holds, or by an empty list when no listener instance exists. startListening
 * and every change callback from the listener read that list again and redraw all rows, so the
 * positions and keys that come with a change go unused. Each row gets this adapter, its position,
 * its group and a callback that closes the notification centre. A tap on a row opens the group's
 * first notification through the running service.
 */
package com.garlazo.controlcenter.feature.micontrol.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.common.models.ItemAddedNoty;
import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;
import com.garlazo.controlcenter.feature.controlios14.view.noty.NotyCenterView;
import com.garlazo.controlcenter.feature.micontrol.view.noty.view.itemnoty.SwipeLayout;
import com.garlazo.controlcenter.service.NotificationListener;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import java.util.ArrayList;
import java.util.List;

import unnamed.NotyDataSource;

/**
 * The notification rows of the MIUI panels (NotyMiCenterView, the shade): one SwipeLayout per
 * group of NotificationListener, whose lists it shares. Between startListening and stopListening
 * (the panel's window attach) every change of the lists redraws the rows; a tap opens the group's
 * newest notification.
 */
public class AdapterNotyMi extends RecyclerView.Adapter<AdapterNotyMi.ViewHolder> implements NotyDataSource {
    /**
     * Replaced, not changed in place, on every syncList; notyGroups() returns whichever list is
     * current, so callers should not hold it across a reload.
     */
    public ArrayList<NotyGroup> notyGroups = new ArrayList<>();
    /**
     * Every row gets this same instance; it closes the notification centre only while the service
     * is running and does nothing otherwise.
     */
    public final NotyCenterView.NotyCallback notyCallback = () -> {
        NotyControlCenterService service = NotyControlCenterService.getInstance();
        if (service != null) {
            service.closeNotificationCenter();
        }
    };

    public AdapterNotyMi() {
        // Rows are available from construction, before startListening is called.
        syncList();
    }

    @Override
    public List<NotyGroup> notyGroups() {
        return notyGroups;
    }

    /** Takes the listener's lists (an empty one while notification access is off). */
    private void syncList() {
        NotificationListener listener = NotificationListener.getInstance();
        // With no listener a fresh empty list is used, so the panel shows no rows instead of
        // failing.
        notyGroups = listener != null ? listener.getNotyGroups() : new ArrayList<>();
    }

    public void startListening() {
        NotificationListener.addOnNotyChangeListener(onNotyChangeListener);
        // Reload right after subscribing so that changes made while unsubscribed are shown.
        reload();
    }

    public void stopListening() {
        // No reload here: the rows keep the last list until the next startListening.
        NotificationListener.removeOnNotyChangeListener(onNotyChangeListener);
    }

    public void reload() {
        syncList();
        // A full redraw, since syncList may have swapped in a whole new list object.
        notifyDataSetChanged();
    }

    public final NotificationListener.OnNotyChangeListener onNotyChangeListener = new NotificationListener.OnNotyChangeListener() {
        @Override
        public void onNotyAdded(ItemAddedNoty itemAddedNoty) {
            reload();
        }

        @Override
        public void onNotyRemoved(int posGroup, String keyGroup, int posChild, String keyChild) {
            // Positions and keys are ignored; the whole list is read again.
            reload();
        }

        @Override
        public void onGroupRemoved(int posGroup) {
            reload();
        }

        @Override
        public void onNotyReload() {
            reload();
        }
    };

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder((SwipeLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_noty_mi, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NotyGroup notyGroup = notyGroups.get(position);
        // A row that now shows another group drops the snooze it was counting down.
        if (holder.row.notyGroup != notyGroup) {
            holder.row.cancelSnoozeTimer();
        }
        // The trailing callback is empty, so the row's height-update notice has no effect here.
        holder.row.setCallBackUpdateHeight(this, notyCallback, position, notyGroup, () -> {
        });
        holder.row.setOnClickListener(v -> {
            NotyControlCenterService service = NotyControlCenterService.getInstance();
            // Index 0 is the group's newest notification; an empty group ignores the tap instead
            // of throwing on get(0).
            if (service != null && !notyGroup.getNotyModels().isEmpty()) {
                service.openNoty(notyGroup.getNotyModels().get(0), isSuccess -> {
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return notyGroups.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final SwipeLayout row;

        public ViewHolder(@NonNull SwipeLayout row) {
            super(row);
            this.row = row;
        }
    }
}
