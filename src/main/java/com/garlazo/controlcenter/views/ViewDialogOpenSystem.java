/*
 * A dialog-style LinearLayout that names one control action and offers to open the system settings
 * screen that matches it. setContent stores the action key and shows its display name, its icon
 * and a description built from two string resources around that name. setVisible shows or hides
 * the view, but when the saved auto-open preference is true, a request to show skips the dialog
 * and opens settings straight away. Tapping the backdrop hides the dialog, the open-settings text
 * hides it and opens settings, and the checkbox saves the auto-open choice.
 */
package com.garlazo.controlcenter.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garlazo.controlcenter.App;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.service.NotyControlCenterService;

import unnamed.ActionIconProvider;
import unnamed.AppUtils;
import unnamed.DeviceUtils;
import unnamed.PreferenceHelper;

public class ViewDialogOpenSystem extends LinearLayout {
    public LinearLayout rootDialog;
    public ConstraintLayout viewContent;
    public TextView typeActionText;
    public TextView descriptionText;
    public TextView openSystemText;
    public ImageView typeIcon;
    public CheckBox autoOpenCheckBox;
    /**
     * Action key that openSystemSettings matches on; it stays empty until setContent runs, and an
     * empty key matches no case.
     */
    public String content = "";

    public Context context;
    /**
     * The prefix and suffix are loaded in initView and placed around the display name in
     * setContent.
     */
    public String descriptionPrefix = "";
    public String descriptionSuffix = "";
    /**
     * Taken from App.prefs; setVisible reads the auto-open flag from it and the checkbox writes
     * that flag.
     */
    public PreferenceHelper settings;

    public ViewDialogOpenSystem(Context context) {
        super(context);
        initView(context);
    }

    public ViewDialogOpenSystem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ViewDialogOpenSystem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void hideOnRootClick(View view) {
        setVisible(false);
    }

    /**
     * Gives the dialog body its own click handler, so taps inside the body stop there instead of
     * reaching the root listener that hides the dialog.
     */
    public static void onContentClick(View view) {
        // consume click
    }

    private void dismissAndOpenSettings(View view) {
        // setVisible(false) always takes the plain-hide branch, so it never triggers a second
        // settings launch.
        setVisible(false);
        openSystemSettings();
    }

    private void onAutoOpenChanged(CompoundButton buttonView, boolean isChecked) {
        // Uses the same key that setVisible reads, so the choice applies the next time the dialog
        // is shown.
        settings.putBoolean("AUTO_OPEN_NOTY_SYSTEM", isChecked);
    }

    public final void bindListeners() {
        rootDialog.setOnClickListener(this::hideOnRootClick);
        viewContent.setOnClickListener(ViewDialogOpenSystem::onContentClick);
        openSystemText.setOnClickListener(this::dismissAndOpenSettings);
        autoOpenCheckBox.setOnCheckedChangeListener(this::onAutoOpenChanged);
    }

    public final void initView(Context context) {
        this.context = context;
        // This must be set before any setVisible call, because setVisible reads it without a null
        // check.
        settings = App.prefs;
        LayoutInflater.from(context).inflate(R.layout.layout_dialog_does_find_action, this, true);
        rootDialog = findViewById(R.id.rootDialog);
        viewContent = findViewById(R.id.viewContent);
        typeActionText = findViewById(R.id.tvTypeAction);
        descriptionText = findViewById(R.id.tvDes);
        openSystemText = findViewById(R.id.tvOpenSystem);
        typeIcon = findViewById(R.id.imgIcTypeAction);
        autoOpenCheckBox = findViewById(R.id.cbAuto);

        descriptionPrefix = context.getString(R.string.dialog_setup_noty_des_1);
        descriptionSuffix = context.getString(R.string.dialog_setup_noty_des_2);

        // Called last, after every findViewById, because the listener targets are null before
        // then.
        bindListeners();
    }

    public final void openSystemSettings() {
        // Nothing happens when content is null or no service instance exists; otherwise both
        // panels are closed before settings open.
        if (content == null || NotyControlCenterService.getInstance() == null) return;
        NotyControlCenterService.getInstance().closeControlCenter();
        NotyControlCenterService.getInstance().closeNotificationCenter();

        // Keys not listed here, including the initial empty string, open nothing, but the panels
        // have already been closed.
        switch (content) {
            case "Data mobile":
                DeviceUtils.openMobileData(getContext());
                break;
            case "Dark Mode":
                DeviceUtils.openDarkModeSettings(getContext());
                break;
            case "Airplane mode":
                DeviceUtils.openAirplaneMode(getContext());
                break;
            case "Host post":
                DeviceUtils.openHotspot(getContext());
                break;
            case "Battery":
                DeviceUtils.openBatterySaverSettings(getContext());
                break;
            case "Location":
                DeviceUtils.openLocation(getContext());
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    public void setContent(String content) {
        this.content = content;
        String nameAction = AppUtils.getDisplayName(context, content);
        typeActionText.setText(nameAction);
        typeIcon.setImageResource(new ActionIconProvider().getIcon(content));
        // For example, if the name is "Location", the text is the prefix, a space, "Location", a
        // space, then the suffix.
        descriptionText.setText(descriptionPrefix + " " + nameAction + " " + descriptionSuffix);
    }

    public void setVisible(boolean visible) {
        // When the flag is set, a request to show leaves the view GONE and opens settings
        // directly; otherwise visibility simply follows the argument.
        if (visible && settings.getBoolean("AUTO_OPEN_NOTY_SYSTEM", false)) {
            setVisibility(GONE);
            openSystemSettings();
        } else {
            setVisibility(visible ? VISIBLE : GONE);
        }
    }

}
