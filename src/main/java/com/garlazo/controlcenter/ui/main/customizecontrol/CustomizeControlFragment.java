/*
 * Lets the user choose which controls are selected and in what order, keeping two lists: the
 * selected controls and the available ones. Data arrives from the view model's LiveData into both
 * lists. Adds, deletes, drags and incoming bus events then change those lists, and
 * changeListAdapter re-syncs the drag range and the adapter after each change. Back press or the
 * header back icon toggles a save prompt; either answer disables the back callback and pops this
 * fragment, and "yes" first saves the package names and style and sends a local broadcast.
 * onCreatedView must set tinyDB and run initRecyclerview before initData, because
 * changeListAdapter needs callbackDrag.
 */
package com.garlazo.controlcenter.ui.main.customizecontrol;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.adapter.CustomizeControlAdapter;
import com.garlazo.controlcenter.common.models.MessageEvent;
import com.garlazo.controlcenter.databinding.ActivityCustomizeControlBinding;
import com.garlazo.controlcenter.feature.controlios14.helper.SimpleItemTouchHelperCallback;
import com.garlazo.controlcenter.feature.controlios14.model.ControlCustomize;
import com.garlazo.controlcenter.ui.base.BaseBindingFragment;
import com.garlazo.controlcenter.ui.main.MainActivity;

import java.util.ArrayList;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.ControlItemsManager;
import unnamed.OnStartDragListener;
import unnamed.AppUtils;
import unnamed.Analytics;
import unnamed.ControlListUtils;
import unnamed.PreferenceHelper;
import unnamed.AdConfig;

public class CustomizeControlFragment extends BaseBindingFragment<ActivityCustomizeControlBinding, CustomizeControlViewModel> implements CustomizeControlAdapter.ControlActionListener {

    /**
     * Selected controls in display order; this order is what updateControlSave writes out. The
     * same list object is handed to the adapter, so it is only ever cleared and refilled, never
     * reassigned.
     */
    private final ArrayList<ControlCustomize> listCustomizeCurrentApp = new ArrayList<>();
    /**
     * Controls not yet selected; entries moved back by onDelete or added by event type 5 go to
     * index 0 so they appear first.
     */
    private final ArrayList<ControlCustomize> listExceptCurrentApp = new ArrayList<>();
    private CustomizeControlAdapter controlAdapter;
    private OnBackPressedCallback listenerBackPress;
    private String[] customControl;
    private PreferenceHelper tinyDB;
    private ProgressDialog progressDialog;
    private AlertDialog alertDialog;
    /**
     * Caps on the selected count; setCountMaxItemAdd chooses between them by screen proportions.
     */
    private final int MAX_ITEM_ADD_16_9 = 12;
    private final int MAX_ITEM_ADD_NORMAL = 8;
    /**
     * Style id held in memory until save; reloaded from the "style_control" preference each time
     * list data arrives, then changed by styleClick.
     */
    private int styleSelected = 0;
    private ItemTouchHelper mItemTouchHelper;
    private SimpleItemTouchHelperCallback callbackDrag;
    /**
     * Forwards the adapter's drag request to mItemTouchHelper, which exists only after
     * initRecyclerview has run.
     */
    private final OnStartDragListener onStartDragListener = new OnStartDragListener() {
        @Override
        public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
            mItemTouchHelper.startDrag(viewHolder);
        }
    };
    private int countItemAddMax = MAX_ITEM_ADD_NORMAL;

    private void addListenerBackPress() {
        // Created enabled so system back is intercepted and routed to the save prompt; passing the
        // fragment as owner ties the callback to its lifecycle.
        listenerBackPress = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backPress();
            }
        };
        if (getActivity() != null) {
            getActivity().getOnBackPressedDispatcher().addCallback(this, listenerBackPress);
        }
    }

    private void backPress() {
        // The dialog is built lazily on first use, and each call toggles it, so a second back
        // press while it shows dismisses it.
        if (alertDialog == null) setupDialog();
        if (alertDialog != null) {
            if (!alertDialog.isShowing()) {
                alertDialog.show();
            } else alertDialog.dismiss();
        }
    }

    private void changeListAdapter() {
        // The drag range must be recomputed before the adapter refreshes, since it depends on the
        // selected list's new size.
        setPosCallBackDrag();
        controlAdapter.changeList(listCustomizeCurrentApp, listExceptCurrentApp);
    }

    private void evenClick() {
        binding.viewHeader.imBack.setOnClickListener(view -> backPress());
    }

    private void hideDialogConfirm() {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    private void hideDialogLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    private void initData() {
        // The loading dialog stays up until the first LiveData value reaches the observer.
        showDialogLoading();
        viewModel.getListAppForCustomize(getContext(), customControl);
        viewModel.customizeControlAppLiveData.observe(getViewLifecycleOwner(), app -> {
            // Cleared and refilled in place rather than replaced, because the adapter holds these
            // same list objects.
            listCustomizeCurrentApp.clear();
            listExceptCurrentApp.clear();

            listCustomizeCurrentApp.addAll(app.getListCustomizeCurrentApp());
            listExceptCurrentApp.addAll(app.getListExceptCurrentApp());

            setValueListAppToAdapter();
        });
    }

    private void initRecyclerview() {
        // The adapter gets both lists, this fragment as action listener and the drag listener.
        // Change animations are turned off after attaching, and requireNonNull throws if the
        // RecyclerView has no item animator.
        controlAdapter = new CustomizeControlAdapter(
                getContext(), binding.rcvCustomize, this,
                tinyDB, listCustomizeCurrentApp, listExceptCurrentApp,
                onStartDragListener
        );
        binding.rcvCustomize.setAdapter(controlAdapter);
        callbackDrag = new SimpleItemTouchHelperCallback(controlAdapter);
        setPosCallBackDrag();
        mItemTouchHelper = new ItemTouchHelper(callbackDrag);
        mItemTouchHelper.attachToRecyclerView(binding.rcvCustomize);
        ((SimpleItemAnimator) Objects.requireNonNull(binding.rcvCustomize.getItemAnimator())).setSupportsChangeAnimations(false);
    }

    private void setCountMaxItemAdd() {
        // With a height-to-width ratio of 1 or more the larger cap of 12 applies; otherwise the
        // cap is 8.
        if (App.overlayHelper.height / App.overlayHelper.width >= 1) {
            countItemAddMax = MAX_ITEM_ADD_16_9;
        } else countItemAddMax = MAX_ITEM_ADD_NORMAL;
    }

    private void setPosCallBackDrag() {
        // Drag is limited to adapter positions starting at 2, one per selected control; for
        // example, 5 selected controls give the range 2 to 6, and an empty selection gives 2 to 1.
        callbackDrag.setPositionStartAndEnd(2, 2 + (listCustomizeCurrentApp.size() - 1));
    }

    private void setValueListAppToAdapter() {
        changeListAdapter();
        hideDialogLoading();

        // 3. set data styleSelected
        styleSelected = tinyDB.getInt("style_control", 0);
    }

    private void setupDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getString(R.string.do_you_want_to_save));
        // The callback is disabled before popping so the pop is not intercepted again.
        builder.setPositiveButton(getText(R.string.yes), (di, i) -> {
            updateControlSave();
            listenerBackPress.setEnabled(false);
            di.cancel();
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).navControllerMain.popBackStack(R.id.customizeControlFragment, true);
            }
        });
        // Leaves without saving; the in-memory list changes are dropped along with the fragment.
        builder.setNegativeButton(getText(R.string.no), (di, i) -> {
            listenerBackPress.setEnabled(false);
            di.cancel();
            if (getActivity() instanceof MainActivity) {
                ((MainActivity) getActivity()).navControllerMain.popBackStack(R.id.customizeControlFragment, true);
            }
        });
        // Cancelling by touch outside or back only closes the prompt and keeps the fragment open.
        builder.setCancelable(true);
        alertDialog = builder.create();
    }

    private void showDialogLoading() {
        // One non-cancelable dialog is reused across calls.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage(getString(R.string.waiting));
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
        }

        // Showing a dialog on a finishing activity would fail, so the show is skipped then.
        if (getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.show();
        }
    }

    private void updateControlSave() {
        // The layout action is sent only when the chosen style differs from the stored one; if the
        // style is unchanged, the item action is sent instead. The comparison must come before the
        // putInt below overwrites the stored value.
        String action = "action_change_layout_control";

        // 2. check update
        if (tinyDB.getInt("style_control", 0) == styleSelected) {
            action = "action_change_item_control";
        }

        // 3. save all control
        tinyDB.putInt("style_control", styleSelected);
        // Stores package names in the current display order, replacing customControl.
        customControl = new String[listCustomizeCurrentApp.size()];
        for (int i = 0; i < listCustomizeCurrentApp.size(); i++) {
            customControl[i] = listCustomizeCurrentApp.get(i).getPackageName();
        }
        ControlItemsManager.getInstance(getActivity()).saveItems(customControl);
        // The broadcast and toast are skipped if the fragment is detached.
        Intent intent = new Intent(action);
        if (getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            toastText(R.string.save);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_customize_control;
    }

    @Override
    public Class<CustomizeControlViewModel> getViewModel() {
        return CustomizeControlViewModel.class;
    }

    @Override
    public void onAdd(int pos) {
        // Adds only below the cap; for example, with a cap of 8 and 8 selected, the toast shows
        // instead. An out-of-range position is ignored silently.
        if (listCustomizeCurrentApp.size() < countItemAddMax) {
            if (pos >= 0 && pos < listExceptCurrentApp.size()) {
                // Moves the element to the end of the selected list and removes it from the
                // available list by object.
                listCustomizeCurrentApp.add(listExceptCurrentApp.get(pos));
                listExceptCurrentApp.remove(listExceptCurrentApp.get(pos));
                changeListAdapter();
            }
        } else {
            toastText(R.string.maximum_8_control);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and released in onDestroy, so events are received even while the
        // view is destroyed.
        addListenerBackPress();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreatedView(View view, Bundle savedInstanceState) {
        // 0. set color navigation bar
        ((MainActivity) requireActivity()).setColorNavigation(R.color.colorWhite);

        // 1. set padding from system status bar
        setUpPaddingStatusBar(binding.layoutParent);

        // 2. get value
        customControl = ControlItemsManager.getInstance(getContext()).loadSelectedItems();
        // Must be assigned before initRecyclerview, which passes it to the adapter.
        tinyDB = App.prefs;
        setCountMaxItemAdd();

        // 3. init listener
        evenClick();

        // 4. init view
        initRecyclerview();
        binding.viewHeader.tvTitle.setText(R.string.menu_customize_control);
        loadAdsBanner(
                binding.bannerContainer,
                getResources().getResourceEntryName(R.string.admob_banner_id_customize),
                AdConfig.INSTANCE.isCollapsibleBannerEnabled()
        );

        // 5. init data
        initData();
    }

    @Override
    public void onDelete(int pos) {
        // Moves a selected control to the front of the available list; positions past the end are
        // ignored.
        if (listCustomizeCurrentApp.size() > 0) {
            if (pos < listCustomizeCurrentApp.size()) {
                listExceptCurrentApp.add(0, listCustomizeCurrentApp.get(pos));
                listCustomizeCurrentApp.remove(listCustomizeCurrentApp.get(pos));
                changeListAdapter();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (listenerBackPress != null) {
            listenerBackPress.remove();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses both dialogs so neither outlives the view's window.
        hideDialogLoading();
        hideDialogConfirm();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Events of any other type are ignored.
        switch (event.getTypeEvent()) {
            case 5:
                // add a control for the given package to the available list
                if (!event.getStringValue().isEmpty()) {
                    // The new entry has id 0 and a null third argument, and its name is looked up
                    // from the package name.
                    listExceptCurrentApp.add(0, new ControlCustomize(0, AppUtils.getAppName(requireContext(), event.getStringValue()), null, event.getStringValue()));
                    changeListAdapter();
                }
                break;
            case 8:
                // refresh both lists for the given package
                ArrayList<ControlCustomize> listUpdateAddFirst = ControlListUtils.updateForPackage(event.getStringValue(), listCustomizeCurrentApp);
                ArrayList<ControlCustomize> listUpdateAddSecond = ControlListUtils.updateForPackage(event.getStringValue(), listExceptCurrentApp);
                // Both lists are rebuilt from ControlListUtils results and copied back into the
                // same objects the adapter holds.
                listCustomizeCurrentApp.clear();
                listCustomizeCurrentApp.addAll(listUpdateAddFirst);
                listExceptCurrentApp.clear();
                listExceptCurrentApp.addAll(listUpdateAddSecond);
                changeListAdapter();
                break;
        }
    }

    @Override
    public void onPermissionGranted() {

    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.getInstance().logScreen(getActivity(), getClass().getSimpleName());
    }

    @Override
    public void styleClick(int style) {
        // Only records the choice; it is persisted when the user confirms saving.
        styleSelected = style;
    }

}
