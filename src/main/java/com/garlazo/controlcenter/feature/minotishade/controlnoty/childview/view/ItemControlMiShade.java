/*
 * A quick tile that inflates its layout and wires its click and long click in the constructor.
 * Each bind through data() resets the tile to off, sets its icon and label, subscribes through
 * enableListener, and then reads the current state directly for mobile data, Bluetooth and dark
 * mode. The listener callbacks either switch the on/off look or, for ringer mode, swap the icon
 * and label. setOn stores the state in clickFlash and colours the round icon card.
 */
package com.garlazo.controlcenter.feature.minotishade.controlnoty.childview.view;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.ItemControlMiShadeBinding;
import com.garlazo.controlcenter.feature.controlios14.model.InfoSystem;
import com.garlazo.controlcenter.feature.micontrol.view.control.view.BaseItemRecyclerView;

import unnamed.AppUtils;
import unnamed.CloseMiControlCallback;
import unnamed.DeviceUtils;
import unnamed.PreferenceHelper;

/**
 * A quick tile of the MIUI shade (item_control_mi_shade): a round icon, blue while on, over its
 * label. It follows and switches its setting as the control centre's tiles do.
 */
public class ItemControlMiShade extends BaseItemRecyclerView {
    public final ItemControlMiShadeBinding binding;
    public InfoSystem infoSystem;

    public ItemControlMiShade(@NonNull Context context) {
        super(context);
        binding = ItemControlMiShadeBinding.inflate(LayoutInflater.from(context), this, true);
        // Taps go to this view's onClick, which animates and then passes the tap on to the base
        // class.
        binding.clItem.setOnClickListener(this);
        // The long click counts as handled only when onLongClickFromChild returns true.
        binding.clItem.setOnLongClickListener(view -> onLongClickFromChild());
    }

    public void data(InfoSystem infoSystem, CloseMiControlCallback closeCallback) {
        this.infoSystem = infoSystem;
        binding.imgIcon.setImageResource(infoSystem.getIcon());
        binding.tvNameAction.setText(AppUtils.getDisplayName(getContext(), infoSystem.getName()));
        // Recycled tiles keep their earlier label colour, so it is refreshed on every bind.
        updateColor();
        // Reset first so a recycled tile never shows the previous tile's state; only three names
        // read their state below, and the rest wait for the listener.
        setOn(false);
        String name = infoSystem.getName();
        enableListener(infoSystem.getUri(), name, (key, mode) -> setRingerMode(mode), (key, on) -> {
            // Mobile data counts as on only while the SIM can use it.
            setOn(key.equals("Data mobile") ? isMobileDataOn() : on);
        }, closeCallback);
        if (name.equals("Data mobile")) {
            setOn(isMobileDataOn());
        } else if (name.equals("Bluetooth")) {
            setOn(mBluetoothAdapter != null && mBluetoothAdapter.isEnabled());
        } else if (name.equals("Dark Mode")) {
            // On when the night bits of the current configuration equal UI_MODE_NIGHT_YES.
            setOn((getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES);
        }
    }

    private boolean isMobileDataOn() {
        // All three must hold: for example, data enabled with airplane mode on shows as off.
        return DeviceUtils.isMobileDataSupported(getContext()) && !DeviceUtils.isAirplaneModeOn(getContext())
                && contentDataMobile.mobileDataHelper.isEnabled();
    }

    /** 0 silent (off), 1 vibrate, 2 sound. */
    private void setRingerMode(int mode) {
        // Any mode other than 0 or 1 falls through to the sound icon and label.
        int icon = mode == 0 ? R.drawable.ic_mi_sound_silent : mode == 1 ? R.drawable.ic_mi_vibrate : R.drawable.ic_mi_sounds;
        int label = mode == 0 ? R.string.text_silent : mode == 1 ? R.string.text_vibrate : R.string.text_sound;
        binding.imgIcon.setImageResource(icon);
        binding.tvNameAction.setText(label);
        setOn(mode != 0);
    }

    public void setOn(boolean on) {
        clickFlash = on;
        // On uses color_undo; off uses a translucent black in the light style and a translucent
        // white in the dark one.
        binding.cvIcon.setCardBackgroundColor(on ? ContextCompat.getColor(getContext(), R.color.color_undo)
                : isLight() ? 0x1F000000 : 0x33FFFFFF);
    }

    /** The label's colour follows the style (style_selected 0 light). */
    public void updateColor() {
        binding.tvNameAction.setTextColor(isLight() ? ContextCompat.getColor(getContext(), R.color.color_title) : 0xFFFFFFFF);
    }

    private boolean isLight() {
        // Builds a new PreferenceHelper on each call, so every bind reads the current style.
        return new PreferenceHelper(getContext()).getInt("style_selected", 0) == 0;
    }

    @Override
    public void onClick(View view) {
        // The icon zooms before the base class acts on the tap.
        statAniZoom(binding.cvIcon);
        super.onClick(view);
    }
}
