/*
 * Feeds the messaging service one order message and checks its two effects. The first is an event
 * on the default EventBus that carries the order number. The second is a notification whose tap
 * intent opens the splash activity. The test subscribes itself only around the service call and
 * collects each event's flag in a list.
 */
package com.zalteto.myfamous.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zalteto.myfamous.activities.SplashScreenActivity;
import com.zalteto.myfamous.models.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Flags of the events received while subscribed, in arrival order.
     */
    private final List<Integer> orders = new ArrayList<>();

    @Subscribe
    public void onMessageEvent(MessageEvent event) {
        orders.add(event.getFlag());
    }

    @Test
    public void anOrderMessageShowsANotificationThatOpensTheLauncher() {
        Bundle message = new Bundle();
        message.putString("order_num", "42");
        message.putString("gcm.n.e", "1");
        message.putString("gcm.n.title", "Order 42");
        message.putString("gcm.n.body", "Your order is on the way");
        // Registering before the call lets events posted during onMessageReceived reach
        // onMessageEvent. Unregistering afterwards means the process-wide default bus keeps no
        // hold on this test instance.
        EventBus.getDefault().register(this);
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get()
                .onMessageReceived(new RemoteMessage(message));
        EventBus.getDefault().unregister(this);

        // The string "42" from order_num is expected back as the int 42, exactly once.
        assertEquals(List.of(42), orders);
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Index 0 of the notifications the shadow manager recorded as posted.
        Notification shown = shadowOf(manager).getNotification(0);
        assertEquals("Order 42", shadowOf(shown).getContentTitle().toString());
        assertEquals("Your order is on the way", shadowOf(shown).getContentText().toString());
        assertEquals(SplashScreenActivity.class.getName(),
                shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
