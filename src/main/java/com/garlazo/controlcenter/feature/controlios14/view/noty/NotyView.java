/*
 * Shows the notification groups held by NotyManager in a RecyclerView, with flashlight and camera
 * shortcuts and a clear-all button. init inflates the layout, fills the list through setupFirstUse
 * and update, and wires adapter callbacks that cancel notifications through the
 * NotificationListener singleton. While the view is attached to a window, two receivers registered
 * as not exported are active: "action_noty_change" triggers update(), and "remove_group" reaches
 * notiRemoved through DeleteNotiReceiver. Detaching unregisters both. Tapping a notification or
 * the camera sends an "action_open_app_lockscreen" broadcast, and openAppNoty later sends the
 * pending intent of the last tapped notification.
 */
package com.garlazo.controlcenter.feature.controlios14.view.noty;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.github.mmin18.widget.RealtimeBlurView;
import com.garlazo.controlcenter.R;
import com.garlazo.controlcenter.feature.controlios14.adapter.notygroup.NotyGroupAdapter;
import com.garlazo.controlcenter.receiver.DeleteNotiReceiver;
import com.garlazo.controlcenter.service.NotificationListener;
import com.garlazo.controlcenter.utils.helper.rcvhepler.NpaLinearLayoutManager;

import java.util.ArrayList;

import unnamed.BgCallback;
import unnamed.FlashUtils;
import unnamed.IconLoader;
import unnamed.Logger;
import unnamed.NotiListener;
import unnamed.NotyGroup;
import unnamed.NotyManager;
import unnamed.NotyModel;
import unnamed.Preferences;
import unnamed.ViewUtils;

public class NotyView extends ConstraintLayout implements NotiListener {

    public boolean clickFlash = false;
    public RecyclerView rcvNoty;
    private ViewGroup container;
    /**
     * update() replaces this with whatever NotyManager.getNotyGroups() returns and passes that
     * same reference to the adapter.
     */
    private ArrayList<NotyGroup> notyGroups;
    private NotyGroupAdapter notyGroupAdapter;
    private TextView textNoNoty;
    private ImageView actionFlash;
    private ImageView actionCamera;
    private FlashUtils flashUtils;
    private Context context;
    /**
     * Holds the last tapped notification so that openAppNoty can send its pending intent after the
     * broadcast has been handled.
     */
    private NotyModel notyModel;
    private RealtimeBlurView realtimeBlurView;
    private ImageView clearAllNoty;
    private Group llTop;
    private Preferences tinyDB;
    private NotyChangeReceiver notyChangeReceiver;
    private DeleteNotiReceiver deleteNotiReceiver;
    /**
     * FlashUtils reports each torch change here; only isOn is used, to swap the icon, and action
     * is ignored.
     */
    private BgCallback callBackUpdateUi = (action, isOn) -> setBg(isOn);
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == actionFlash) {
                // The shared torch state decides the toggle, so a tap always asks for the opposite
                // of the actual state; clickFlash records the state this view last requested.
                if (FlashUtils.flashOn) {
                    clickFlash = false;
                    flashUtils.turnOff();
                } else {
                    clickFlash = true;
                    flashUtils.turnOn();
                }
            } else if (v == actionCamera) {
                openCamera();
            }

        }
    };
    /**
     * Every callback that cancels a notification goes through the NotificationListener singleton
     * and does nothing when that instance is null.
     */
    private NotyGroupAdapter.OnGroupNotyClickListener onGroupNotyClickListener = new NotyGroupAdapter.OnGroupNotyClickListener() {

        @Override
        public void onGroupRemove(ArrayList<NotyModel> arr) {
            String[] keys = new String[arr.size()];
            for (int i = 0; i < arr.size(); i++) {
                // Below API 21 the numeric id, converted to a string, is sent as the key; from API
                // 21 on, the model's own key is used.
                if (Build.VERSION.SDK_INT < 21) {
                    keys[i] = "" + arr.get(i).getId();
                } else {
                    keys[i] = arr.get(i).getKey();
                }
            }
            if (NotificationListener.getInstance() != null) {
                NotificationListener.getInstance().cancelNotifications(keys);
            }
        }

        @Override
        public void onNotyClick(NotyModel notyModel) {
            // The model is stored before the notification is cancelled below, so openAppNoty still
            // has its pending intent afterwards.
            NotyView.this.notyModel = notyModel;
            Intent broadcast = new Intent("action_open_app_lockscreen");
            broadcast.putExtra("package_name_app_open", "open_app_noty_lockscree");
            context.sendBroadcast(broadcast);
            if (NotificationListener.getInstance() != null) {
                NotificationListener.getInstance().cancelNotification(notyModel.getPackageName(),
                        notyModel.getId(), notyModel.getKey());
            }

        }

        @Override
        public void onNotyRemove(NotyModel notyModel) {
            if (NotificationListener.getInstance() != null) {
                NotificationListener.getInstance().cancelNotification(notyModel.getPackageName(),
                        notyModel.getId(), notyModel.getKey());
            }
        }
    };

    public NotyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public NotyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public NotyView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Order matters here: the layout must be inflated before the findViewById calls, and tinyDB
     * must exist before setColorImgClear reads the style.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_noty_viewpager, this, true);
        notyGroups = new ArrayList<>();
        actionFlash = (ImageView) findViewById(R.id.actionFlash);
        actionCamera = (ImageView) findViewById(R.id.actionCamera);
        textNoNoty = (TextView) findViewById(R.id.textNoNoty);
        realtimeBlurView = (RealtimeBlurView) findViewById(R.id.blur_view);
        llTop = (Group) findViewById(R.id.llTop);
        clearAllNoty = (ImageView) findViewById(R.id.clearAllNoty);

        rcvNoty = (RecyclerView) findViewById(R.id.rcvNoty);
        // This runs before setUpAdapter. That works only because update() posts its adapter work
        // to the message queue, which runs after init has returned.
        setupFirstUse();

        rcvNoty.setLayoutManager(new NpaLinearLayoutManager(context));
        setUpAdapter();
        rcvNoty.setAdapter(notyGroupAdapter);

        rcvNoty.setAnimation(null);
        // With no item animator, adapter changes appear immediately instead of animating.
        rcvNoty.setItemAnimator(null);

        ViewUtils.setScrollMode(rcvNoty, 0);

        RecyclerView.ItemAnimator animator = rcvNoty.getItemAnimator();
        if (animator != null) {
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        }

        tinyDB = new Preferences(context);
        setColorImgClear();

        rcvNoty.setItemAnimator(null);
        rcvNoty.setHasFixedSize(true);
        updateRadius();

        clearAllNoty.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NotificationListener.getInstance() != null) {
                    NotificationListener.getInstance().clearAllNotifications();
                }
            }
        });

        // FlashUtils reports state changes through callBackUpdateUi, and that callback updates the
        // flashlight icon.
        flashUtils = new FlashUtils(getContext(), callBackUpdateUi, "Flash light");
        actionFlash.setOnClickListener(onClickListener);
        actionCamera.setOnClickListener(onClickListener);
    }

    private void openCamera() {
        Intent broadcast = new Intent("action_open_app_lockscreen");
        broadcast.putExtra("package_name_app_open", "open_camera_lockscreen");
        context.sendBroadcast(broadcast);
    }

    /**
     * This runs on every attach and creates fresh receivers each time. A failed registration is
     * printed and swallowed, but the field stays set, so destroy still tries to unregister and
     * logs the resulting exception.
     */
    private void registerReceiver() {

        notyChangeReceiver = new NotyChangeReceiver();
        IntentFilter filter = new IntentFilter("action_noty_change");
        try {
            // Because the receiver is not exported, only broadcasts sent from this app are
            // delivered to it.
            ContextCompat.registerReceiver(context, notyChangeReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This view is passed in as the NotiListener, so a "remove_group" broadcast ends up in
        // notiRemoved.
        deleteNotiReceiver = new DeleteNotiReceiver(this);
        IntentFilter filter2 = new IntentFilter("remove_group");
        try {
            ContextCompat.registerReceiver(context, deleteNotiReceiver, filter2, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setBg(boolean isOn) {
        if (!isOn)
            actionFlash.setImageResource(R.drawable.flashlight_off);
        else
            actionFlash.setImageResource(R.drawable.flashlight_on);
    }

    private void setUpAdapter() {
        notyGroupAdapter = new NotyGroupAdapter(context, notyGroups, onGroupNotyClickListener);
        notyGroupAdapter.setRecyclerView(rcvNoty);

        notyGroupAdapter.setPaddingBot((int) getResources().getDimension(R.dimen._70sdp));
    }

    private void updateRadius() {
        realtimeBlurView.setBlurRadius(20.0f);
    }

    /**
     * Unregistering a receiver that is not registered throws. That exception is logged and not
     * rethrown, and the fields are not cleared, so a repeated call only logs.
     */
    public void destroy() {

        if (notyChangeReceiver != null) {
            try {
                context.unregisterReceiver(notyChangeReceiver);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }

        if (deleteNotiReceiver != null) {
            try {
                context.unregisterReceiver(deleteNotiReceiver);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    public void notiRemoved(int posGroupRemove, int posModelRemove, boolean isRemoveNotyGroup) {
        if (isRemoveNotyGroup) {
            notyGroupAdapter.removeGroup(posGroupRemove);
        } else {
            if (NotyManager.getInstance().getNotyGroups().size() > posGroupRemove)
                notyGroupAdapter.removedItemInGroup(posGroupRemove, NotyManager.getInstance().getNotyGroups().get(posGroupRemove));
        }
    }

    //load data
    public void noty() {
        if (notyGroupAdapter != null) {
            notyGroupAdapter.reloadDataAdapter();
        }
    }

    /**
     * Receivers are registered on attach and unregistered on detach, so they are only active while
     * the view is in a window.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerReceiver();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        destroy();
    }

    public void openAppNoty() {
        // Only the most recently tapped model is used. If its pending intent has been cancelled,
        // the exception is printed and nothing opens.
        if (this.notyModel != null && this.notyModel.getPendingIntent() != null) {
            try {
                this.notyModel.getPendingIntent().send();
            } catch (PendingIntent.CanceledException e) {
                e.printStackTrace();
            }
        }
    }

    public void setColorImgClear() {

        // Style 0, which is also the default when nothing is stored, selects the light background
        // and icon; any other value selects the dark ones.
        int style = tinyDB.getInt("style_selected", 0);
        if (style == 0) {
            realtimeBlurView.setBackground(ContextCompat.getDrawable(getContext(), R.color.colorBackgroundContentWidget));
            clearAllNoty.setImageResource(R.drawable.ic_clean_item_child_noty);
        } else {
            realtimeBlurView.setBackground(ContextCompat.getDrawable(getContext(), R.color.color_background_item_dark));
            clearAllNoty.setImageResource(R.drawable.ic_clean_item_child_noty_dark);
        }
    }

    public void setPaddingBot(int paddingBot) {
        this.notyGroupAdapter.setPaddingBot(paddingBot);
    }

    public void setViewGroup(ViewGroup container) {
        this.container = container;
        // The container is also forwarded to the adapter, so setUpAdapter must already have run;
        // init guarantees this.
        this.notyGroupAdapter.setViewGroup(container);
    }

    public void setupFirstUse() {

        // When the listener has flagged pendingRefresh, it is asked to refresh before the groups
        // are read below.
        if (NotificationListener.getInstance() != null && NotificationListener.getInstance().pendingRefresh) {
            NotificationListener.getInstance().refreshNotifications();
        }

        boolean isPermissionNoty = IconLoader.hasNotificationAccess(this.context);
        // Without notification access, the list is hidden and NotyManager's groups are cleared, so
        // a later update() finds nothing to show.
        if (!isPermissionNoty) {
            rcvNoty.setVisibility(View.GONE);
            NotyManager.getInstance().clearNotyGroups();
        } else {
            rcvNoty.setVisibility(View.VISIBLE);
            update();
        }

        // The icon follows the shared static torch state, not this view's clickFlash.
        if (FlashUtils.flashOn) {
            actionFlash.setImageResource(R.drawable.flashlight_on);
        } else {
            actionFlash.setImageResource(R.drawable.flashlight_off);
        }
    }

    public void translation(int i) {
        // The offset is negated, so for example i = 50 shifts the list 50 px to the left.
        rcvNoty.setTranslationX(-i);
    }

    public void update() {
        // The list is read on the calling thread, while the assignment and visibility changes are
        // posted to the UI thread. Because of this, receivers and non-UI callers can call
        // update().
        final ArrayList<NotyGroup> groups = NotyManager.getInstance().getNotyGroups();
        post(new Runnable() {
            @Override
            public void run() {
                notyGroups = groups;
                notyGroupAdapter.setNotyGroups(notyGroups);
                // With no groups, the placeholder text is shown. The llTop group becomes INVISIBLE
                // rather than GONE, so it keeps its layout space.
                if (notyGroups.size() == 0) {
                    rcvNoty.setVisibility(View.GONE);
                    textNoNoty.setVisibility(View.VISIBLE);
                    llTop.setVisibility(View.INVISIBLE);
                    textNoNoty.setVisibility(VISIBLE);
                } else {
                    rcvNoty.setVisibility(VISIBLE);
                    textNoNoty.setVisibility(View.INVISIBLE);
                    llTop.setVisibility(View.VISIBLE);
                    textNoNoty.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Same effect as noty(), without the null check on the adapter.
     */
    public void updateBitmapBlur() {
        notyGroupAdapter.reloadDataAdapter();
    }

    public class NotyChangeReceiver extends BroadcastReceiver {

        // What to do when the broadcast is received to update the UI
        @Override
        public void onReceive(final Context context, Intent intent) {
            // This posts to the UI thread, and update() posts again, so the list refresh happens
            // two message-queue turns later.
            NotyView.this.post(() -> refreshNotyList());

        }

        private void refreshNotyList() {
            NotyView.this.update();
        }
    }
}
