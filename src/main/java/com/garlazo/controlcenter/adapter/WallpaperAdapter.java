/*
 * Shows wallpaper thumbnails that Glide loads from the app's assets. setData copies in a new list
 * and setIdSelect changes which id gets the selected overlay; both refresh every row. Each bind
 * reads the style preference again, so a style change shows only on rows bound after it.
 */
package com.garlazo.controlcenter.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.common.models.Wallpaper;
import com.garlazo.controlcenter.databinding.ItemWallpaperBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The store's wallpapers as thumbnails (light or dark by style_selected), the selected id marked; a tap hands (wallpaper, position) to the listener. */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private final Context context;
    private final Function2<Wallpaper, Integer, Unit> onClick;
    /**
     * The adapter's own list: setData copies the elements in, so later changes to the caller's
     * list do not show until setData is called again.
     */
    private final List<Wallpaper> list = new ArrayList<>();
    /**
     * Starts at 0, so a wallpaper whose id is 0 is marked before any setIdSelect call.
     */
    private int idSelect;

    public WallpaperAdapter(Context context, Function2<Wallpaper, Integer, Unit> onClick) {
        this.context = context;
        this.onClick = onClick;
    }

    public void setIdSelect(int idSelect) {
        this.idSelect = idSelect;
        notifyDataSetChanged();
    }

    public void setData(List<Wallpaper> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemWallpaperBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Wallpaper wallpaper = list.get(position);
        // A style_selected of 0 picks the light image; any other value picks the dark one.
        String file = App.prefs.getInt("style_selected", 0) == 0 ? "light1.webp" : "dark1.webp";
        Glide.with(context).load("file:///android_asset/background/" + wallpaper.getId() + "/" + file).into(holder.binding.imgThumb);
        boolean selected = wallpaper.getId() == idSelect;
        holder.binding.imgSelected.setVisibility(selected ? View.VISIBLE : View.GONE);
        holder.binding.viewLayerTop.setVisibility(selected ? View.VISIBLE : View.GONE);
        // The listener is replaced on each bind. The position is read at tap time, so it reflects
        // later moves; it can be NO_POSITION (-1), which is passed on unchanged.
        holder.itemView.setOnClickListener(v -> onClick.invoke(wallpaper, holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemWallpaperBinding binding;

        ViewHolder(ItemWallpaperBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
