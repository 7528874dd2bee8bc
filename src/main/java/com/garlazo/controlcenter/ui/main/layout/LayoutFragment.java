/*
 * Reads type_noty to choose the preference key, loads that key's tiles through LayoutViewModel and
 * hands the same list to LayoutAdapter in a four-column grid. An ItemTouchHelper drives drags:
 * each onMove reorders the adapter's list, which is the fragment's tiles, and then saves it, so
 * the stored order follows every step. key, tiles and adapter are set in onCreatedView before the
 * helper is attached, and the callback needs all three.
 */
package com.garlazo.controlcenter.ui.main.layout;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.ActivityLayoutBinding;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;
import com.garlazo.controlcenter.ui.base.BaseBindingFragment;
import com.garlazo.controlcenter.ui.main.MainActivity;

import java.util.List;

/**
 * Layout (types 12 and 13): the tiles of the MIUI panel in their order; a long press drags a tile to a
 * new place, and each move is stored back under the panel's key.
 */
public class LayoutFragment extends BaseBindingFragment<ActivityLayoutBinding, LayoutViewModel> {
    private String key;
    private List<InfoSystem> tiles;
    private LayoutAdapter adapter;

    /**
     * Drag flags in all four directions suit the grid; swipe flags are 0, so onSwiped is left
     * empty.
     */
    private final ItemTouchHelper.Callback touchCallback = new ItemTouchHelper.SimpleCallback(
            ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.START | ItemTouchHelper.END, 0) {
        @Override
        public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
            adapter.moveTile(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            // Saves after each step, not when the drag ends, so the stored order is current even
            // if the screen is left mid-drag; a long drag writes several times.
            viewModel.saveTiles(key, tiles);
            return true;
        }

        @Override
        public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_layout;
    }

    @Override
    public Class<LayoutViewModel> getViewModel() {
        return LayoutViewModel.class;
    }

    @Override
    public void onCreatedView(View view, @Nullable Bundle savedInstanceState) {
        ((MainActivity) requireActivity()).setColorNavigation(R.color.colorWhite);
        setUpPaddingStatusBar(binding.layoutParent);
        binding.viewHeader.tvTitle.setText(R.string.menu_layout);
        binding.viewHeader.imBack.setOnClickListener(v -> requireActivity().getOnBackPressedDispatcher().onBackPressed());

        // type_noty 13 selects the shade's key; the default 11, 12 or any other value selects
        // action_mi_select.
        key = LayoutViewModel.keyForType(App.prefs.getInt("type_noty", 11));
        tiles = viewModel.loadTiles(key);
        adapter = new LayoutAdapter(tiles);
        binding.rcvLayout.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.rcvLayout.setAdapter(adapter);
        new ItemTouchHelper(touchCallback).attachToRecyclerView(binding.rcvLayout);
    }

    @Override
    public void onPermissionGranted() {
    }
}
