/*
 * Lists notification groups under one fixed title row, so group i in `listGroup` sits at adapter
 * position i+1 and every list-to-adapter mapping here adds or subtracts 1. Each group row binds an
 * item view with a listener that reports deletions to the outer click listener, opens the first
 * notification on a group click, and tracks which group menu and which child menu are open so only
 * one stays open. The update methods turn already-decided list changes into notify calls or direct
 * calls on the visible holder. After a group removal or an added item they post a `MessageEvent`
 * through EventBus on the RecyclerView's queue. When a row update throws, they fall back to a full
 * refresh.
 */
package com.garlazo.controlcenter.feature.controlios14.adapter.notygroup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.common.models.ItemAddedNoty;
import com.garlazo.controlcenter.common.models.MessageEvent;
import com.garlazo.controlcenter.databinding.ItemGroupBinding;
import com.garlazo.controlcenter.databinding.ItemViewTitleBinding;
import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;
import com.garlazo.controlcenter.feature.controlios14.view.noty.ItemGroup;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import unnamed.AdsLogger;
import unnamed.ScreenUtils;

public class NotyGroupAdapterVer2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final int viewTypeTitle = 1;
    private final int viewTypeNotify = 2;
    private Context context;
    private ArrayList<NotyGroup> listGroup;
    private OnGroupNotyClickListener onGroupNotyClickListener;
    private final int widthMenuTypeCanDelete;
    private final int widthMenuTypeCanNotDelete;
    /**
     * The group row whose swipe menu last opened, or null; cleared when it is closed here.
     */
    private ViewHolderNotify holderNotifyShowMenu = null;
    private RecyclerView rcvNoty;
    /**
     * The child row inside some group whose menu last opened, or null; set through
     * `onChildMenuOpened`.
     */
    private NotyAdapterVer2.ViewHolder holderItemChild = null;

    public NotyGroupAdapterVer2(Context context, ArrayList<NotyGroup> listGroup, OnGroupNotyClickListener onGroupNotyClickListener, RecyclerView rcvNoty) {
        this.context = context;
        this.listGroup = listGroup;
        this.onGroupNotyClickListener = onGroupNotyClickListener;
        // Menu widths come from the overlay width: with a width of 1080, deletable items get 486
        // and non-deletable ones 243.
        this.widthMenuTypeCanDelete = (int) ((App.overlayHelper.width * 0.45));
        this.widthMenuTypeCanNotDelete = widthMenuTypeCanDelete / 2;
        this.rcvNoty = rcvNoty;
    }

    /**
     * Groups are matched by package name, so the lookup survives earlier removals shifting
     * indexes; -1 means no match.
     */
    private int getIndexOfList(NotyGroup notyGroupp) {
        for (int i = 0; i < listGroup.size(); i++) {
            if (notyGroupp.getPackageName().equals(listGroup.get(i).getPackageName()))
                return i;
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        // One extra row for the title, so an empty group list still reports 1.
        return listGroup.size() + 1;
    }

    /**
     * Closes both tracked menus, if any, and forgets them so a later call does nothing.
     */
    public void hideMenuRightItem() {
        if (holderNotifyShowMenu != null) {
            holderNotifyShowMenu.binding.notyGroup.smoothClose();
            holderNotifyShowMenu = null;
        }
        if (holderItemChild != null) {
            holderItemChild.binding.noty.smoothClose();
            holderItemChild = null;
        }
    }

    public class ViewHolderTitle extends RecyclerView.ViewHolder {
        public ItemViewTitleBinding binding;

        public ViewHolderTitle(ItemViewTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind() {
            binding.viewTitle.setListener(onGroupNotyClickListener);
        }
    }

    public class ViewHolderNotify extends RecyclerView.ViewHolder {
        public ItemGroupBinding binding;

        public ViewHolderNotify(ItemGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void addedItemChild() {
            binding.notyGroup.addedItemChild();
        }

        public void notifyItemChild(int position) {
            binding.notyGroup.notifyItemChild(position);
        }

        public void removeItemChild(String keyNoty) {
            binding.notyGroup.removeItemNoty(keyNoty);
        }

        public void removeItemChildWhenAdd(int posAdded) {
            binding.notyGroup.removeItemChildWhenAdd(posAdded);
        }

        public void bind(ViewHolderNotify holder, final int position, final NotyGroup notyGroup, boolean isShowKm) {
            // Groups with no models are not bound; the method returns before any listener or
            // padding is set.
            if (notyGroup.getNotyModels().size() == 0) {
                return;
            }
            binding.notyGroup.setData(notyGroup, widthMenuTypeCanDelete, widthMenuTypeCanNotDelete, holder, position, new ItemGroup.ItemGroupListener() {
                @Override
                public void onMenuOpened() {
                    // Remembers this holder so `hideMenuRightItem` and `closeOtherMenus` can close
                    // it later.
                    holderNotifyShowMenu = holder;
                }

                @Override
                public void onSwipeChanged(boolean isVisible) {
                    onGroupNotyClickListener.onGroupSwipeChanged(isVisible);
                }

                @Override
                public void onDeleteNoty(NotyModel notyModel) {
                    if (onGroupNotyClickListener != null) {
                        try {
                            onGroupNotyClickListener.onNotyDeleted(notyModel);
                        } catch (Exception e) {
                            AdsLogger.logException(e);
                        }
                    }
                }

                @Override
                public void onGroupClicked(NotyGroup notyGroup) {
                    // Nothing happens without a running service instance. An empty group triggers
                    // a full refresh instead; otherwise only the first notification is opened and,
                    // on success, the whole group is deleted through `onGroupDeleteAll`.
                    if (NotyControlCenterService.getInstance() != null) {
                        if (notyGroup.getNotyModels().size() == 0) {
                            notifyDataSetChanged();
                            return;
                        }
                        NotyControlCenterService.getInstance().openNoty(notyGroup.getNotyModels().get(0), isSuccess -> {
                            applyGroupDelete(isSuccess);
                        });
                    }
                }

                private void applyGroupDelete(boolean isSuccess) {
                    if (isSuccess) onGroupDeleteAll();
                }

                @Override
                public void onChildMenuOpened(NotyAdapterVer2.ViewHolder holder) {
                    holderItemChild = holder;
                }

                @Override
                public void onGroupDeleteAll() {
                    if (onGroupNotyClickListener != null) {
                        try {
                            // The outer listener hears about the deletion first; an exception it
                            // throws is logged and the view update below still runs.
                            onGroupNotyClickListener.onGroupNotysDeleted(notyGroup.getNotyModels());
                        } catch (Exception e) {
                            AdsLogger.logException(e);
                        }
                    }
                    // When the view allows deleting all, the group is removed from the list and
                    // from the adapter, with a full refresh if its package is no longer listed.
                    // Otherwise the group view deletes its items itself.
                    if (binding.notyGroup.isCanDeleteAll()) {
                        int posNotyInList = getIndexOfList(notyGroup);
                        if (posNotyInList != -1) {
                            listGroup.remove(posNotyInList);
                            removeGroup(posNotyInList);
                        } else
                            reloadDataAdapter();
                    } else {
                        binding.notyGroup.deleteAll();
                    }
                }

                @Override
                public void closeOtherMenus(String keyShowMenuItemChildLeft) {
                    // Closes each tracked menu whose key differs from the given one, so the item
                    // now being scrolled keeps its own menu.
                    if (holderNotifyShowMenu != null) {
                        if (!holderNotifyShowMenu.binding.notyGroup.getIdNoty().equals(keyShowMenuItemChildLeft)) {
                            holderNotifyShowMenu.binding.notyGroup.smoothClose();
                            holderNotifyShowMenu = null;
                        }
                    }
                    if(holderItemChild != null){
                        if (!holderItemChild.binding.noty.getKeyNoty().equals(keyShowMenuItemChildLeft)) {
                            holderItemChild.binding.noty.smoothClose();
                            holderItemChild = null;
                        }
                    }
                }
            });

            // Extra bottom space below the last group
            if (position == getItemCount() - 1) {
                // The position passed in is the layout position, so only the final adapter row
                // gets 70 dp of bottom space; other rows are reset to 0 because holders are
                // reused.
                itemView.setPadding(0, 0, 0, ScreenUtils.dpToPx(context, 70.0F));
            } else {
                itemView.setPadding(0, 0, 0, 0);
            }
        }

    }

    @Override
    public long getItemId(int position) {
        // Ids equal adapter positions, so a row's id changes whenever rows above it are inserted
        // or removed.
        return position;
    }


    @Override
    public int getItemViewType(int position) {
        if (position == 0) return viewTypeTitle;
        return viewTypeNotify;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderTitle) {
            ((ViewHolderTitle) holder).bind();
        } else if (holder instanceof ViewHolderNotify) {
            // The holder receives its layout position for padding and callbacks, while the model
            // is read at `position - 1` to skip the title row.
            int positionLayout = holder.getLayoutPosition();
            NotyGroup notyGroup = listGroup.get(position - 1);
            ViewHolderNotify holderNotify = (ViewHolderNotify) holder;
            holderNotify.bind(holderNotify, positionLayout, notyGroup, false);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The literal 1 matches `viewTypeTitle`; every other type creates a group row.
        if (viewType == 1) {
            return new ViewHolderTitle(ItemViewTitleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
            ));
        } else {
            return new ViewHolderNotify(ItemGroupBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
            ));
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    public void reloadDataAdapter() {
        notifyDataSetChanged();
    }

    /**
     * Takes a list index and notifies adapter position pos+1; for example, list index 0 is adapter
     * row 1. Any exception falls back to a full refresh.
     */
    public void removeGroup(int pos) {
        try {
            notifyItemRemoved(pos + 1);
            updateBlurWhenNotifyItem();
        } catch (Exception e) {
            reloadDataAdapter();
        }
    }

    /**
     * If the group at `posGroup` is now empty, it is dropped from the list and the adapter;
     * otherwise the child with `keyChild` is removed from the visible group row. A bad index
     * throws, is caught, and the whole list is refreshed instead.
     */
    public void removedItemInGroup(int posGroup, String keyGroup, int posChild, String keyChild) {
        try {
            if (listGroup.get(posGroup).getNotyModels().size() == 0) {
                listGroup.remove(posGroup);
                removeGroup(posGroup);
            }
            else removeItemNotyChild(posGroup, keyChild);
        } catch (Exception e) {
            reloadDataAdapter();
        }
    }

    /**
     * A group that became new at the top is inserted at adapter row 1, just under the title, after
     * removing its old row if `getPosGroupRemove` is set. The layout manager's state is saved
     * before and restored after, so the visible scroll position stays put.
     */
    public void setAddedItem(ItemAddedNoty itemAddedNoty) {
        if (itemAddedNoty.isNewGroupListNow()) {
            Parcelable recyclerViewState = rcvNoty.getLayoutManager().onSaveInstanceState();
            if (itemAddedNoty.getPosGroupRemove() != -1) {
                notifyItemRemoved(itemAddedNoty.getPosGroupRemove() + 1);
            }
            notifyItemInserted(1);
            rcvNoty.getLayoutManager().onRestoreInstanceState(recyclerViewState);
        } else {
            // Row 1 is always a group row, so the cast holds when a holder is found; if that row
            // is not laid out, the child updates are skipped.
            ViewHolderNotify holderNotify = (ViewHolderNotify) rcvNoty.findViewHolderForAdapterPosition(1);
            if (holderNotify != null) {
                if (itemAddedNoty.getPosGroupNotify() != -1) {
                    // An existing notification at the top group refreshes its first child;
                    // otherwise a new child is added, and a child named by `getPosChildRemove` is
                    // then removed.
                    holderNotify.notifyItemChild(0);
                } else {
                    holderNotify.addedItemChild();
                }

                if (itemAddedNoty.getPosChildRemove() != -1) {
                    holderNotify.removeItemChildWhenAdd(itemAddedNoty.getPosChildRemove());
                }
            }
            if (itemAddedNoty.getPosGroupRemove() != -1) {
                notifyItemRemoved(itemAddedNoty.getPosGroupRemove() + 1);
            }
        }
        updateBlurWhenNotifyItem();
    }

    private void updateBlurWhenNotifyItem() {
        // Posted to the RecyclerView's queue so the event is sent after the current notify calls
        // have returned.
        rcvNoty.post(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new MessageEvent(1, ""));
            }
        });
    }

    /**
     * Adds 1 to get from the list index to the adapter row; rows not currently laid out give null
     * and are skipped.
     */
    private void removeItemNotyChild(int posGroup, String keyChil) {
        ViewHolderNotify holderNotify = (ViewHolderNotify) rcvNoty.findViewHolderForAdapterPosition(posGroup + 1);
        if (holderNotify != null) {
            holderNotify.removeItemChild(keyChil);
        }
    }

    /**
     * Keeps the given list object itself and redraws every row.
     */
    public void setListGroup(ArrayList<NotyGroup> listGroup) {
        this.listGroup = listGroup;
        reloadDataAdapter();
    }

    public interface OnGroupNotyClickListener {
        void onGroupClicked();

        void onNotyDeleted(NotyModel notyModel);

        void onGroupNotysDeleted(ArrayList<NotyModel> notyModels);

        void onGroupSwipeChanged(boolean isVisible);
    }

}
