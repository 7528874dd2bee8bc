package com.garlazo.controlcenter.feature.controlios14.view.noty;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garlazo.controlcenter.databinding.ItemNotyGroupVer2Binding;
import com.garlazo.controlcenter.feature.controlios14.adapter.notygroup.NotyAdapterVer2;
import com.garlazo.controlcenter.feature.controlios14.adapter.notygroup.NotyGroupAdapterVer2;
import com.garlazo.controlcenter.feature.controlios14.model.NotyGroup;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;
import com.garlazo.controlcenter.utils.helper.rcvhepler.NpaLinearLayoutManager;

import unnamed.AppUtils;

/**
 * One app's notifications, newest first, each an ItemNoty row of a NotyAdapterVer2 that shares the
 * group's list. With more than one, a header shows the app's name and a Clear for the group.
 */
public class ItemGroup extends FrameLayout {

    public interface ItemGroupListener {
        void onMenuOpened();

        void onSwipeChanged(boolean isVisible);

        void onDeleteNoty(NotyModel notyModel);

        void onGroupClicked(NotyGroup notyGroup);

        void onChildMenuOpened(NotyAdapterVer2.ViewHolder holder);

        void onGroupDeleteAll();

        void closeOtherMenus(String key);
    }

    public final ItemNotyGroupVer2Binding binding;
    private NotyGroup notyGroup;
    private NotyAdapterVer2 adapter;
    private ItemGroupListener listener;

    public ItemGroup(Context context) {
        this(context, null);
    }

    public ItemGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ItemNotyGroupVer2Binding.inflate(LayoutInflater.from(context), this, true);
        // The rows swipe one by one; the group as a whole does not.
        binding.swipeLayout.setSwipeEnabled(false);
        binding.menuRight.setVisibility(GONE);
        binding.rvNoty.setLayoutManager(new NpaLinearLayoutManager(context));
        binding.rvNoty.setNestedScrollingEnabled(false);
        binding.rvNoty.setItemAnimator(null);
        binding.llTop.setOnClearListener(v -> {
            if (listener != null) listener.onGroupDeleteAll();
        });
    }

    public void setData(NotyGroup notyGroup, int widthMenuTypeCanDelete, int widthMenuTypeCanNotDelete,
                        NotyGroupAdapterVer2.ViewHolderNotify holder, int position, ItemGroupListener listener) {
        this.notyGroup = notyGroup;
        this.listener = listener;
        String appName = AppUtils.getAppName(getContext(), notyGroup.getPackageName());
        binding.llTop.setAppName(appName);
        adapter = new NotyAdapterVer2(position, widthMenuTypeCanDelete, widthMenuTypeCanNotDelete);
        adapter.init(notyGroup.getNotyModels(), appName, listener, pos -> {
            // The group's last notification is gone: the group goes too.
            if (notyGroup.getNotyModels().isEmpty()) {
                listener.onGroupDeleteAll();
            }
            updateHeader();
        });
        binding.rvNoty.setAdapter(adapter);
        updateHeader();
    }

    private void updateHeader() {
        binding.llTop.setVisibility(notyGroup != null && notyGroup.getNotyModels().size() > 1 ? VISIBLE : GONE);
    }

    /** A notification was put at the top of the group's list. */
    public void addedItemChild() {
        if (adapter != null) adapter.notifyItemInserted(0);
        updateHeader();
    }

    public void notifyItemChild(int position) {
        if (adapter != null) adapter.notifyItemChanged(position);
    }

    public void removeItemNoty(String keyNoty) {
        if (adapter == null) return;
        int index = indexOf(keyNoty);
        if (index != -1) {
            adapter.removeNotyInAdapter(index);
        } else {
            // Already gone from the shared list.
            adapter.notifyDataSetChanged();
        }
        updateHeader();
    }

    /** After addedItemChild: the notification that was at posAdded moved to the top. */
    public void removeItemChildWhenAdd(int posAdded) {
        if (adapter != null) adapter.notifyItemRemoved(posAdded + 1);
        updateHeader();
    }

    public boolean isCanDeleteAll() {
        for (NotyModel model : notyGroup.getNotyModels()) {
            if (!model.isDelete()) return false;
        }
        return true;
    }

    /** Drops the notifications the user may clear; the others stay. */
    public void deleteAll() {
        notyGroup.getNotyModels().removeIf(NotyModel::isDelete);
        if (adapter != null) adapter.notifyDataSetChanged();
        updateHeader();
    }

    public String getIdNoty() {
        return notyGroup == null ? "" : notyGroup.getGroupKey();
    }

    public void smoothClose() {
        binding.swipeLayout.smoothClose();
    }

    private int indexOf(String keyNoty) {
        for (int i = 0; i < notyGroup.getNotyModels().size(); i++) {
            if (notyGroup.getNotyModels().get(i).getKeyNoty().equals(keyNoty)) return i;
        }
        return -1;
    }
}
