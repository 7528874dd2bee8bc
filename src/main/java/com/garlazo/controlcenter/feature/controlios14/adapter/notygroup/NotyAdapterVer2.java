/*
 * Shows the notifications of one group in a RecyclerView and turns per-item gestures into list
 * changes. `init` must run before binding: it supplies the models, app name, group listener and
 * removal listener, and keeps the caller's list object itself, so removals here change that same
 * list. Each ViewHolder binds its item view with a listener that forwards menu, swipe and scroll
 * events to the group listener. Deleting an item, or opening it successfully through the service,
 * removes it by key through `removeNotyInAdapter`, which also notifies the removal listener. All
 * holders share the adapter's last-scrolled position.
 */
package com.garlazo.controlcenter.feature.controlios14.adapter.notygroup;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.databinding.ItemNotyVer2Binding;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ItemGroup;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ItemNoty;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import java.util.ArrayList;

public class NotyAdapterVer2 extends RecyclerView.Adapter<NotyAdapterVer2.ViewHolder> {

    private ItemGroup.ItemGroupListener iListenerGroupNoty;
    private ArrayList<NotyModel> listNoti = new ArrayList<>();
    private String appName = "";
    private OnItemRemovedListener iRemoveItemInAdapter;
    private final int widthMenuTypeCanDelete;
    private final int widthMenuTypeCanNotDelete;
    private final int positionLayoutParent;

    public NotyAdapterVer2(int positionLayoutParent, int widthMenuTypeCanDelete, int widthMenuTypeCanNotDelete) {
        this.positionLayoutParent = positionLayoutParent;
        this.widthMenuTypeCanDelete = widthMenuTypeCanDelete;
        this.widthMenuTypeCanNotDelete = widthMenuTypeCanNotDelete;
    }

    /**
     * Single value for the whole adapter: each holder's scroll callback overwrites it, and every
     * holder reads the same value through `getPositionLayoutChildScrolling`.
     */
    private int posScrolling;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemNotyVer2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Finds the current index by key rather than by bind position, because earlier removals shift
     * indexes: with keys A, B, C, removing A moves C from index 2 to 1. Returns -1 when the key is
     * gone.
     */
    private int getIndexOfList(NotyModel notyModel) {
        for (int i = 0; i < listNoti.size(); i++) {
            if (listNoti.get(i).getKeyNoty().equals(notyModel.getKeyNoty()))
                return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return listNoti.size();
    }

    public void init(ArrayList<NotyModel> notyModels, String s, ItemGroup.ItemGroupListener iListenerGroupNoty, OnItemRemovedListener iRemoveItemInAdapter) {
        this.iListenerGroupNoty = iListenerGroupNoty;
        listNoti = notyModels;
        appName = s;
        this.iRemoveItemInAdapter = iRemoveItemInAdapter;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public int getPositionLayoutChildScrolling() {
            return posScrolling;
        }

        public int getPositionLayoutParent() {
            return positionLayoutParent;
        }

        public ItemNotyVer2Binding binding;

        public ViewHolder(ItemNotyVer2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position) {
            final NotyModel noty = listNoti.get(position);
            // The listener captures the bind-time position; the removal paths below look the item
            // up by key instead, since that position can be stale by the time a gesture arrives.
            binding.noty.setData(noty, appName, widthMenuTypeCanDelete, widthMenuTypeCanNotDelete, new ItemNoty.ItemNotyListener() {

                @Override
                public void onMenuOpened() {
                    iListenerGroupNoty.onChildMenuOpened(ViewHolder.this);
                }

                @Override
                public void onSwipeChanged(boolean isVisible) {
                    iListenerGroupNoty.onSwipeChanged(isVisible);
                }

                @Override
                public void onScrolling() {
                    // Records this row as the one scrolling, then asks the group to close any
                    // other open menu, excluding this item's key.
                    posScrolling = position;
                    iListenerGroupNoty.closeOtherMenus(binding.noty.getKeyNoty());
                }

                @Override
                public void onDeleteNoty(NotyModel notyModel) {
                    iListenerGroupNoty.onDeleteNoty(notyModel);
                    // The group listener is told first; the row is then removed only if its key is
                    // still in this list.
                    int posNotyInList = getIndexOfList(notyModel);
                    if (posNotyInList != -1) {
                        removeNotyInAdapter(posNotyInList);
                    }
                }

                @Override
                public void onNotyClicked(NotyModel notyModel) {
                    if (NotyControlCenterService.getInstance() != null) {
                        NotyControlCenterService.getInstance().openNoty(notyModel, isSuccess -> {
                            // The index is looked up when the callback fires, not when the click
                            // happened; -1 is ignored by the range check in `removeNotyInAdapter`.
                            applyRemove(getIndexOfList(notyModel), isSuccess);
                        });
                    }
                }

                private void applyRemove(int position, boolean isSuccess) {
                    if (isSuccess)
                        removeNotyInAdapter(position);
                }
            });
            // Runs after `setData` on every bind, so a recycled holder's view gets this call each
            // time it is reused.
            binding.noty.setDefaultClose();
        }

    }

    /**
     * Only indexes 0 to size-1 are acted on, so -1 and out-of-range values do nothing. The list is
     * shrunk before `notifyItemRemoved`, keeping `getItemCount` consistent with the notification,
     * and the listener gets the removed index.
     */
    public void removeNotyInAdapter(int pos) {
        if (pos < listNoti.size() && pos > -1) {
            listNoti.remove(pos);
            notifyItemRemoved(pos);
            if (iRemoveItemInAdapter != null)
                this.iRemoveItemInAdapter.onItemRemoved(pos);
        }
    }

    public interface OnItemRemovedListener {
        void onItemRemoved(int position);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binds with the adapter position passed in; the bind callbacks keep this value.
        holder.bind(position);
    }

}
