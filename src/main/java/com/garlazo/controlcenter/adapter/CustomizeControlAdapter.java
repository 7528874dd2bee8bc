/*
 * Lays the Customize control screen out as one flat RecyclerView. getItemViewType maps each
 * adapter position to a row kind by offsets from the selected list's size, and the holders turn a
 * position back into a list index with the same offsets. Delete and add taps only report a list
 * index to ControlActionListener; the lists change when changeList swaps in new ones. The drag
 * handle starts a drag through OnStartDragListener, and onItemMove reorders listSelected in place.
 * The style row starts from the style_control preference and reports each change through
 * styleClick.
 */
package com.garlazo.controlcenter.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.ItemControlCustomiezeBinding;
import com.garlazo.controlcenter.databinding.ItemMoreControlCustomBinding;
import com.garlazo.controlcenter.databinding.ItemStyleCustomizeControlBinding;
import com.garlazo.controlcenter.databinding.ItemTitleMoreAppCustomizeControlBinding;
import com.garlazo.controlcenter.databinding.ItemViewBottomCustomizeControlBinding;
import com.garlazo.controlcenter.feature.controlios14.model.ControlCustomize;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.IconLoader;
import unnamed.OnStartDragListener;
import unnamed.PreferenceHelper;

/**
 * The Customize control list: the style row (0), the "include" title (1), the selected controls
 * (from 2, with delete and drag handle), the "more controls" title, the controls that can be added, and
 * a bottom spacer. It holds the caller's two lists and changes them only when a row is dragged.
 */
public class CustomizeControlAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types: getItemViewType returns them and onCreateViewHolder maps them to layouts, with
     * BOTTOM as the default branch.
     */
    private static final int TYPE_STYLE = 0;
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_SELECTED = 2;
    private static final int TYPE_AVAILABLE = 3;
    private static final int TYPE_BOTTOM = 4;

    public interface ControlActionListener {
        void onAdd(int position);

        void onDelete(int position);

        void styleClick(int style);
    }

    private final Context context;
    private final RecyclerView recyclerView;
    private final ControlActionListener listener;
    private final OnStartDragListener onStartDragListener;
    /**
     * These are the caller's lists, not copies, so the swaps made by onItemMove show up in the
     * caller's list.
     */
    private ArrayList<ControlCustomize> listSelected;
    private ArrayList<ControlCustomize> listAvailable;
    /**
     * 0 or 1, the style label drawn in the selected colour.
     */
    private int styleSelected;

    public CustomizeControlAdapter(Context context, RecyclerView recyclerView, ControlActionListener listener,
                                   PreferenceHelper preferences, ArrayList<ControlCustomize> listSelected,
                                   ArrayList<ControlCustomize> listAvailable, OnStartDragListener onStartDragListener) {
        this.context = context;
        this.recyclerView = recyclerView;
        this.listener = listener;
        this.listSelected = listSelected;
        this.listAvailable = listAvailable;
        this.onStartDragListener = onStartDragListener;
        // Read only once; after that it changes only through clicks on the style row.
        this.styleSelected = preferences.getInt("style_control", 0);
    }

    @SuppressLint("NotifyDataSetChanged")
    public void changeList(ArrayList<ControlCustomize> listSelected, ArrayList<ControlCustomize> listAvailable) {
        this.listSelected = listSelected;
        this.listAvailable = listAvailable;
        // RecyclerView refuses data-change notifications while it is computing a layout, so in
        // that case the refresh is posted to run after the pass.
        if (recyclerView.isComputingLayout()) {
            recyclerView.post(this::notifyDataSetChanged);
        } else {
            notifyDataSetChanged();
        }
    }

    /** Moves a selected control from one adapter position to another (both in the selected range). */
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Selected rows start at adapter position 2, so subtracting 2 gives indexes into
        // listSelected. Both positions must lie in 2..1+listSelected.size().
        int from = fromPosition - 2;
        int to = toPosition - 2;
        // Adjacent swaps carry the element one step at a time. Moving index 0 to 2 in [A,B,C]
        // gives [B,A,C] and then [B,C,A], and the other items keep their order.
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(listSelected, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(listSelected, i, i - 1);
        }
        notifyItemMoved(fromPosition, toPosition);
        // Every move is accepted.
        return true;
    }

    @Override
    public int getItemCount() {
        // Four fixed rows: the style row, two titles and the bottom spacer. For example, 3
        // selected and 5 available controls give 12 rows.
        return listSelected.size() + listAvailable.size() + 4;
    }

    @Override
    public int getItemViewType(int position) {
        // The first position after the selected rows, which is the second title. With 3 selected
        // and 5 available: 0 is style, 1 title, 2-4 selected, 5 title, 6-10 available and 11 the
        // bottom row.
        int selectedEnd = 2 + listSelected.size();
        if (position == 0) return TYPE_STYLE;
        // Tested before the selected check, so an empty selected list puts the second title at
        // position 2, right after the first title.
        if (position == 1 || position == selectedEnd) return TYPE_TITLE;
        if (position < selectedEnd) return TYPE_SELECTED;
        // Tested after the titles, so when both lists are empty positions 0-3 are style, title,
        // title and bottom.
        if (position == getItemCount() - 1) return TYPE_BOTTOM;
        return TYPE_AVAILABLE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's context, not the parent's.
        LayoutInflater inflater = LayoutInflater.from(context);
        switch (viewType) {
            case TYPE_STYLE:
                return new StyleHolder(ItemStyleCustomizeControlBinding.inflate(inflater, parent, false));
            case TYPE_TITLE:
                return new TitleHolder(ItemTitleMoreAppCustomizeControlBinding.inflate(inflater, parent, false));
            case TYPE_SELECTED:
                return new SelectedHolder(ItemControlCustomiezeBinding.inflate(inflater, parent, false));
            case TYPE_AVAILABLE:
                return new AvailableHolder(ItemMoreControlCustomBinding.inflate(inflater, parent, false));
            default:
                return new BottomHolder(ItemViewBottomCustomizeControlBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's class rather than the view type, and the bottom spacer has
        // nothing to bind. The title at 1 gets the include text and any other title gets the
        // more-controls text. An available row's index subtracts 3 (the style row and both titles)
        // plus the selected count: with 3 selected, position 6 is index 0.
        if (holder instanceof StyleHolder) {
            ((StyleHolder) holder).bind();
        } else if (holder instanceof TitleHolder) {
            ((TitleHolder) holder).binding.tvTitle.setText(position == 1 ? R.string.include_control : R.string.more_controls);
        } else if (holder instanceof SelectedHolder) {
            ((SelectedHolder) holder).bind(position - 2);
        } else if (holder instanceof AvailableHolder) {
            ((AvailableHolder) holder).bind(position - 3 - listSelected.size());
        }
    }

    /**
     * Shared by selected and available rows. A non-zero padding flag gives 12 px of icon padding
     * and, in the default case, the generic background. The four named controls keep their own
     * backgrounds whatever the flag, and otherwise the background is cleared.
     */
    private void bindControl(ControlCustomize control, ImageView icon, TextView name, View lineBottom, boolean last) {
        name.setText(control.getTitle());
        int padding = control.getPadding() != 0 ? 12 : 0;
        icon.setPadding(padding, padding, padding, padding);
        // The icon is loaded on first bind and stored on the control object, so later binds reuse
        // it.
        if (control.getIcon() == null) control.setIcon(IconLoader.loadIcon(context, control.getPackageName()));
        icon.setImageDrawable(control.getIcon());
        // packageName must not be null, because a switch on a null String throws
        // NullPointerException.
        switch (control.getPackageName()) {
            case "Clock":
                icon.setBackgroundResource(R.drawable.background_icon_cusomize_control_clock);
                break;
            case "Flash light":
                icon.setBackgroundResource(R.drawable.background_icon_cusomize_control_flash);
                break;
            case "Screen Record":
                icon.setBackgroundResource(R.drawable.background_icon_cusomize_control_recoder);
                break;
            case "Calculator":
                icon.setBackgroundResource(R.drawable.background_icon_cusomize_control_calculator);
                break;
            default:
                icon.setBackgroundResource(control.getPadding() != 0 ? R.drawable.background_icon_cusomize_control : 0);
                break;
        }
        // The last row of each list hides its divider; INVISIBLE keeps the row height unchanged.
        lineBottom.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
    }

    class StyleHolder extends RecyclerView.ViewHolder {
        final ItemStyleCustomizeControlBinding binding;

        StyleHolder(ItemStyleCustomizeControlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The first label is style 0 and the second is style 1.
            binding.tvStyle1.setOnClickListener(v -> select(0));
            binding.tvStyle2.setOnClickListener(v -> select(1));
        }

        /**
         * Recolours this row directly instead of notifying the adapter, then reports the new
         * style.
         */
        private void select(int style) {
            styleSelected = style;
            bind();
            listener.styleClick(style);
        }

        void bind() {
            // Colours are looked up again on each bind.
            int selected = ContextCompat.getColor(context, R.color.color_007AFF);
            int normal = ContextCompat.getColor(context, R.color.color_77777B);
            binding.tvStyle1.setTextColor(styleSelected == 0 ? selected : normal);
            binding.tvStyle2.setTextColor(styleSelected == 1 ? selected : normal);
        }
    }

    static class TitleHolder extends RecyclerView.ViewHolder {
        final ItemTitleMoreAppCustomizeControlBinding binding;

        TitleHolder(ItemTitleMoreAppCustomizeControlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class SelectedHolder extends RecyclerView.ViewHolder {
        final ItemControlCustomiezeBinding binding;

        @SuppressLint("ClickableViewAccessibility")
        SelectedHolder(ItemControlCustomiezeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.delete.setOnClickListener(v -> {
                // The position is read at click time, because drags and changes can shift rows
                // after binding. NO_POSITION (-1) gives -3, which is skipped.
                int index = getAdapterPosition() - 2;
                if (index >= 0) listener.onDelete(index);
            });
            binding.drag.setOnTouchListener((v, event) -> {
                // Only the first touch starts the drag. Returning true takes every event, so the
                // handle never also acts as a click.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) onStartDragListener.onStartDrag(this);
                return true;
            });
        }

        void bind(int index) {
            // The last selected row gets no divider.
            bindControl(listSelected.get(index), binding.icon, binding.name, binding.lineBottom, index == listSelected.size() - 1);
        }
    }

    class AvailableHolder extends RecyclerView.ViewHolder {
        final ItemMoreControlCustomBinding binding;

        AvailableHolder(ItemMoreControlCustomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.add.setOnClickListener(v -> {
                // With 2 selected controls, the first available row is at position 5 and maps to
                // index 0. A negative index, as from NO_POSITION, is skipped.
                int index = getAdapterPosition() - 3 - listSelected.size();
                if (index >= 0) listener.onAdd(index);
            });
        }

        void bind(int index) {
            bindControl(listAvailable.get(index), binding.icon, binding.name, binding.lineBottom, index == listAvailable.size() - 1);
        }
    }

    static class BottomHolder extends RecyclerView.ViewHolder {
        BottomHolder(ItemViewBottomCustomizeControlBinding binding) {
            super(binding.getRoot());
        }
    }
}
