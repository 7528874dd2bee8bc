/*
 * Shows three background choices as radio rows and keeps track of which one is checked. The
 * checked index starts from the preference "background_selected", which defaults to 0. When a row
 * is tapped, the adapter tells the listener the new and previous index, saves the new index and
 * redraws every row. It then logs an analytics event named for that index. setSelected lets the
 * host move the check mark without saving it and without calling the listener.
 */
package com.garlazo.controlcenter.adapter;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;

import unnamed.Analytics;
import unnamed.PreferenceHelper;

public class BackgroundSelectAdapter extends RecyclerView.Adapter<BackgroundSelectAdapter.ViewHolder> {
    private String[] backgrounds;

    private Context context;
    private OnBackgroundSelectListener onBackgroundSelectListener;
    /**
     * Row index that is currently checked, shared by binding and the click handler; a stored value
     * outside 0..2 leaves no row checked.
     */
    private int selected;
    private PreferenceHelper tinyDB;

    public interface OnBackgroundSelectListener {
        void onBackgroundSelected(int position, int prePosition);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RadioButton radioButton;
        public TextView tvBackgroundName;

        public ViewHolder(View itemView) {
            super(itemView);

            radioButton = itemView.findViewById(R.id.radioButton);
            tvBackgroundName = itemView.findViewById(R.id.tvBackgroundName);
        }
    }

    public BackgroundSelectAdapter(Context context, OnBackgroundSelectListener onBackgroundSelectListener) {
        this.context = context;
        this.tinyDB = App.prefs;
        selected = tinyDB.getInt("background_selected", 0);
        this.onBackgroundSelectListener = onBackgroundSelectListener;
        // Both branches build the same three labels, so the list has three entries on every SDK
        // level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            backgrounds = new String[]{context.getString(R.string.default_background), context.getString(R.string.transparent_background), context.getString(R.string.current_wallpaper_background)};
        } else {
            backgrounds = new String[]{context.getString(R.string.default_background), context.getString(R.string.transparent_background), context.getString(R.string.current_wallpaper_background)};
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_background, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.tvBackgroundName.setText(backgrounds[position]);
        // Both states are set explicitly because a recycled holder may still carry the check from
        // another row.
        if (selected == position) {
            holder.radioButton.setChecked(true);
        } else holder.radioButton.setChecked(false);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBackgroundSelectListener != null) {
                    // The listener is called before selected is overwritten, so it gets the old
                    // index as prePosition; tapping row 2 while row 0 is checked reports (2, 0).
                    onBackgroundSelectListener.onBackgroundSelected(position, selected);
                }
                selected = position;
                tinyDB.putInt("background_selected", selected);
                // A full refresh is needed so the previously checked row is rebound and unchecked,
                // not just the tapped one.
                notifyDataSetChanged();
                if (selected == 0) {
                    Analytics.getInstance().logEvent("background_default", null);
                } else if (selected == 1) {
                    Analytics.getInstance().logEvent("background_transparent", null);
                } else if (selected == 2) {
                    Analytics.getInstance().logEvent("background_current_wallpaper", null);
                } else if (selected == 3) {
                    Analytics.getInstance().logEvent("background_real_time", null);
                }
            }
        });
    }

    /**
     * Moves the check mark and redraws all rows, but neither saves the index to preferences nor
     * notifies the listener.
     */
    public void setSelected(int selected) {
        this.selected = selected;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return backgrounds.length;
    }
}
