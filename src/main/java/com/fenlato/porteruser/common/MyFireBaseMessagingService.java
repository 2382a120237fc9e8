/*
 * Handles Firebase Cloud Messaging callbacks: it stores each refreshed device token, and turns
 * each incoming message into an app-wide broadcast and, on Android O and later, a heads-up
 * notification. A notification body equal to one of three fixed status texts is broadcast under
 * the key "Order_completed". Any other message takes its order id from the data field
 * "notification_id". That id is saved as an int, broadcast under "send_data", and attached to a
 * PendingIntent that opens MainActivity. The notification is then posted on CHANNEL_ID, with that
 * tap action only when an order id was found.
 */
package com.fenlato.porteruser.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.view.ui.activity.MainActivity;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Objects;

public class MyFireBaseMessagingService extends FirebaseMessagingService {

    static final String CHANNEL_ID = "HEADS_UP_NOTIFICATION";

    /**
     * Stores the token under key "device_token" in the "DeviceToken" file, so readers must use
     * that same key and file name through SharedPreferencesManager.
     */
    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        SharedPreferencesManager.getSharedPreferencesManager(this)
                .saveString("device_token", token, "DeviceToken");
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);

        // getNotification() is null for data-only messages; their body counts as null.
        String body = message.getNotification() != null ? message.getNotification().getBody() : null;
        PendingIntent openApp = null;


        // The match is exact and case-sensitive, and Objects.equals is false for a null body, so
        // data-only messages always fall through to the final else.
        if (Objects.equals(body, "Order completed")) {
            createNotificationChannelForOrderStatus();
            // All three status branches send the same action with the body under
            // "Order_completed", so receivers can tell them apart only by the value.
            Intent intent = new Intent("com.asoft.courier.intent.action.TEST");
            Bundle bundle = new Bundle();
            bundle.putString("Order_completed", body);
            intent.putExtras(bundle);
            sendBroadcast(intent);
        } else if (Objects.equals(body, "Collected Item")) {
            createNotificationChannelForOrderStatus();
            Intent intent = new Intent("com.asoft.courier.intent.action.TEST");
            Bundle bundle = new Bundle();
            bundle.putString("Order_completed", body);
            intent.putExtras(bundle);
            sendBroadcast(intent);
        } else if (Objects.equals(body, "order_cancel")) {
            createNotificationChannelForOrderStatus();
            Intent intent = new Intent("com.asoft.courier.intent.action.TEST");
            Bundle bundle = new Bundle();
            bundle.putString("Order_completed", body);
            intent.putExtras(bundle);
            sendBroadcast(intent);
        } else {
            // Reached for any other body, including null.
            String orderId = message.getData().get("notification_id");
            if (orderId != null) {

                // Integer.parseInt throws NumberFormatException for non-numeric text such as
                // "A12", which ends the callback before the broadcast and notification; "42" is
                // stored as 42 in the "OrderId" file.
                SharedPreferencesManager.getSharedPreferencesManager(this)
                        .saveInt("order_id", Integer.parseInt(orderId), "OrderId");
                createNotificationChannel();
                Intent intent = new Intent("com.asoft.courier.intent.action.TEST");
                Bundle bundle = new Bundle();
                bundle.putString("send_data", orderId);
                intent.putExtras(bundle);
                sendBroadcast(intent);
                Intent resultIntent = new Intent(this, MainActivity.class);
                // The extra stays a String here, while the preference above holds the parsed int.
                resultIntent.putExtra("order_id", orderId);
                // If MainActivity is already in the task, the activities above it are closed
                // rather than a second copy being stacked on top.
                resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so each new
                // order id replaces the extras seen by an older, still-visible notification;
                // FLAG_IMMUTABLE satisfies the mutability flag Android 12 requires.
                openApp = PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            }
        }
        // Resource URI pointing at the raw resource "notisound" inside this app's package.
        Uri sound = Uri.parse("android.resource://com.fenlato.porteruser/raw/notisound");

        // Below API 26 no notification is built; those devices get only the broadcast sent above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentTitle("Order Update")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(sound)
                    .setContentIntent(openApp)
                    .setAutoCancel(true);

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(this);
            // Without the notification permission, the method returns without posting; the
            // broadcast and saved order id have already taken effect.
            if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // The fixed id 1111 makes each new notification replace the previous one instead of
            // stacking.
            notificationManager.notify(1111, mBuilder.build());

        }
    }

    /**
     * Android keeps the importance of a channel id that is already registered, so changing
     * IMPORTANCE_DEFAULT here leaves existing installs unaffected.
     */
    private void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.default_notification_channel_id);
            String description = "notificationdtaasdlfjksdlkf";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }

    /**
     * Registers the same channel id, name, description and importance as
     * createNotificationChannel.
     */
    private void createNotificationChannelForOrderStatus() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = getString(R.string.default_notification_channel_id);
            String description = "notificationdtaasdlfjksdlkf";
            int importance = NotificationManager.IMPORTANCE_DEFAULT;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
            channel.setDescription(description);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);

        }
    }

}
