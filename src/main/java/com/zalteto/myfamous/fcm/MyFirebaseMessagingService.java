/*
 * Receives Firebase Cloud Messaging callbacks. A new registration token is only logged. Each
 * incoming message is logged, may post an order-number event, and then reaches showNotification,
 * which acts only when the message has a notification part. That notification opens
 * SplashScreenActivity once when tapped. Every notification uses the same channel and id 0, so a
 * new one replaces the previous one if it is still showing.
 */
package com.zalteto.myfamous.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.zalteto.myfamous.R;
import com.zalteto.myfamous.activities.SplashScreenActivity;
import com.zalteto.myfamous.models.MessageEvent;
import com.zalteto.myfamous.tools.utils.MyLog;
import com.orhanobut.hawk.Hawk;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles incoming FCM messages: every message carrying an order number posts it on the default
 * EventBus before any notification is built.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    /**
     * Data-payload key whose value becomes the MessageEvent order number.
     */
    public static final String ORDER_NUM = "order_num";

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // The token is only written to the log; nothing in this class stores or sends it.
        Log.e("NEW_TOKEN",s);

    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        MyLog.debug("remoteMessage","Message data payload: " + remoteMessage.getData().toString());

        // order_num, when present, must be a decimal integer; otherwise parseInt throws, and neither
        // the event nor the notification goes out.
        final String order_num = remoteMessage.getData().get(ORDER_NUM);
        if (order_num != null) {
            EventBus.getDefault().post(new MessageEvent(Integer.parseInt(order_num)));
        }
        // Runs for every message, including data-only ones; showNotification itself skips messages
        // without a notification part.
        showNotification(remoteMessage);
    }

    private void showNotification(RemoteMessage remoteMessage) {
        Intent intent = new Intent(this, SplashScreenActivity.class);
        // Data-only messages fall through here and build no notification.
        if (remoteMessage.getNotification() != null) {

            // The stored "notification" flag is only logged; it does not decide whether the
            // notification is shown.
            MyLog.debug("remoteMessage","" + Hawk.get("notification",false));
            MyLog.debug("remoteMessage",remoteMessage.getNotification().getBody());
            // From Android 12 (API 31) on, a PendingIntent must say whether it is mutable.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            // The builder and the channel registered below use the same id; from Android 8.0 on, a
            // notification is only posted to a channel that has been registered.
            String channelId = "myfamous";
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(this, channelId)
                            .setContentTitle(remoteMessage.getNotification().getTitle())
                            .setContentText(remoteMessage.getNotification().getBody())
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setStyle(new NotificationCompat.BigTextStyle())
                            .setContentIntent(pendingIntent)
                            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setAutoCancel(true);
            NotificationManager notificationManager;
             notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26, so older devices skip registration and
            // the channel id on the builder goes unused.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(new NotificationChannel(channelId,"myfamous channel",NotificationManager.IMPORTANCE_DEFAULT));
            }
            // A fixed id of 0 means each new notification replaces the one before instead of
            // stacking.
            notificationManager.notify(0,notificationBuilder.build());
        }
    }
}
