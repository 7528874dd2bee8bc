/*
 * Binds one NotyModel into a swipeable row and forwards the row's taps, swipes and menu presses to
 * an ItemNotyListener. The constructor wires the menu buttons and the swipe layout once. setData
 * later supplies the model and listener, and can be called again to rebind the row. Until setData
 * has run, taps and menu presses are dropped, because every callback checks for a null model or
 * listener.
 */
package com.garlazo.controlcenter.feature.controlios14.view.noty;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.databinding.LayoutNotyVer2Binding;
import com.garlazo.controlcenter.feature.controlios14.model.NotyModel;
import com.garlazo.controlcenter.feature.controlios14.view.SwipeLayoutNoty;

import unnamed.AppUtils;
import unnamed.PreferenceHelper;
import unnamed.ScreenUtils;

/**
 * One notification row: app icon and name, post time, title, text and picture. A tap opens it;
 * a swipe left uncovers View and, for a notification the user may clear, Clear.
 */
public class ItemNoty extends FrameLayout {

    public interface ItemNotyListener {
        void onMenuOpened();

        void onSwipeChanged(boolean isVisible);

        void onScrolling();

        void onDeleteNoty(NotyModel notyModel);

        void onNotyClicked(NotyModel notyModel);
    }

    public final LayoutNotyVer2Binding binding;
    private NotyModel notyModel;
    private ItemNotyListener listener;

    public ItemNoty(Context context) {
        this(context, null);
    }

    public ItemNoty(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemNoty(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot true, so the layout becomes this frame's child and
        // binding.getRoot() is already attached.
        binding = LayoutNotyVer2Binding.inflate(LayoutInflater.from(context), this, true);
        // The 8 dp bottom padding separates stacked rows.
        setPadding(0, 0, 0, ScreenUtils.dpToPx(context, 8));
        // The first handler opens the notification and the second deletes it. Both ignore presses
        // until setData has given them a model and a listener.
        binding.menuRight.setMenuListener(v -> {
            if (listener != null && notyModel != null) listener.onNotyClicked(notyModel);
        }, v -> {
            if (listener != null && notyModel != null) listener.onDeleteNoty(notyModel);
        });
        binding.swipeLayout.setOnSwipeListener(new SwipeLayoutNoty.OnSwipeListener() {
            @Override
            public void onStartSwipe() {
                if (listener != null) listener.onScrolling();
            }

            @Override
            public void onMenuChanged(boolean open) {
                // onMenuOpened fires only when the menu opens, while onSwipeChanged reports both
                // opening and closing.
                if (listener == null) return;
                if (open) listener.onMenuOpened();
                listener.onSwipeChanged(open);
            }

            @Override
            public void onClick() {
                if (listener != null && notyModel != null) listener.onNotyClicked(notyModel);
            }
        });
    }

    /**
     * Rebinding overwrites every view, including the picture's visibility in both branches, so a
     * reused row never keeps the previous notification's content.
     */
    public void setData(NotyModel notyModel, String appName, int widthMenuTypeCanDelete, int widthMenuTypeCanNotDelete, ItemNotyListener listener) {
        this.notyModel = notyModel;
        this.listener = listener;
        try {
            // getApplicationIcon throws when the package is not installed, and the launcher icon
            // is used instead.
            binding.icon.setImageDrawable(getContext().getPackageManager().getApplicationIcon(notyModel.getPakage()));
        } catch (Exception e) {
            binding.icon.setImageResource(R.mipmap.ic_launcher);
        }
        binding.tvAppName.setText(appName);
        binding.tvPostTime.setText(AppUtils.formatTime(notyModel.getTime()));
        binding.tvTitle.setText(notyModel.getTitle());
        binding.tvContent.setText(notyModel.getContent());
        // style_selected 0, which is also the default when unset, is the light style and gives
        // black text; any other value gives white.
        boolean light = new PreferenceHelper(getContext()).getInt("style_selected", 0) == 0;
        binding.tvTitle.setTextColor(light ? Color.BLACK : Color.WHITE);
        binding.tvContent.setTextColor(light ? Color.BLACK : Color.WHITE);
        if (notyModel.getImaBitmap() != null) {
            binding.imgImage.setImageBitmap(notyModel.getImaBitmap());
            binding.imgImage.setVisibility(VISIBLE);
        } else {
            binding.imgImage.setVisibility(GONE);
        }
        // The same width goes to the menu and the swipe layout, so the swipe distance matches the
        // menu. For example, a clearable notification uses widthMenuTypeCanDelete for both.
        int widthMenu = notyModel.isDelete() ? widthMenuTypeCanDelete : widthMenuTypeCanNotDelete;
        binding.menuRight.setWidthMenu(widthMenu, notyModel.isDelete());
        binding.swipeLayout.setMenu(binding.menuRight, widthMenu);
    }

    public String getKeyNoty() {
        // Returns an empty string before setData has been called.
        return notyModel == null ? "" : notyModel.getKeyNoty();
    }

    public void setDefaultClose() {
        binding.swipeLayout.close();
    }

    public void smoothClose() {
        binding.swipeLayout.smoothClose();
    }
}
