/*
 * Registers the test on the default EventBus, checks that the manifest resolves
 * ACTION_PACKAGE_ADDED to ApplicationReceiver alone, then calls onReceive directly and inspects
 * the events collected by onEvent.
 */
package com.garlazo.controlcenter.receiver;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.garlazo.controlcenter.common.models.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** ApplicationReceiver, declared in the manifest for it, turns a package-added broadcast into MessageEvent 5 on the bus. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationReceiverTest {
    /**
     * Holds every MessageEvent the bus delivers while this instance is registered.
     */
    private final List<MessageEvent> events = new ArrayList<>();

    /**
     * With no threadMode, EventBus delivers on the posting thread, so the event is in the list
     * before onReceive returns.
     */
    @Subscribe
    public void onEvent(MessageEvent event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        // The default bus is a process-wide singleton; unregistering keeps this instance from
        // receiving events in later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void packageAddedPostsEvent5WithThePackage() {
        EventBus.getDefault().register(this);
        Context context = RuntimeEnvironment.getApplication();
        // The package name is the scheme-specific part of the package: URI, and the event's string
        // value is expected to equal it.
        Intent intent = new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.added"));
        // The system hands the broadcast to the receivers the manifest declares for it.
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        assertEquals(1, receivers.size());
        assertEquals(ApplicationReceiver.class.getName(), receivers.get(0).activityInfo.name);
        // queryBroadcastReceivers only resolves receivers and delivers nothing, so onReceive is
        // called by hand.
        new ApplicationReceiver().onReceive(context, intent);

        assertEquals(1, events.size());
        assertEquals(5, events.get(0).getTypeEvent());
        assertEquals("com.example.added", events.get(0).getStringValue());
    }
}
