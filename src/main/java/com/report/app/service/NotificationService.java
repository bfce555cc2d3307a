/*
 * Receives Firebase Cloud Messaging pushes and posts each usable one as a high-priority system
 * notification that opens SplashActivity when tapped. onNewToken saves the refreshed registration
 * token in Hawk. onMessageReceived takes the title and body from the data payload first and from
 * the notification payload second. When a "hermes" JSON entry is present, it copies
 * target_detail.target_id into the shared targetId field. showNotification then reads that field
 * into the tap intent, so targetId must be set before showNotification runs for the same message.
 */
package com.report.app.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;
import com.report.app.SplashActivity;
import com.lanralix.reports.R;

import java.util.Date;

import org.json.JSONObject;

/**
 * Firebase üzerinden gelen bildirimleri sistem üzerinde bilgi olarak verir.
 */
public class NotificationService extends FirebaseMessagingService {

    /** The notification's target, handed to SplashActivity, which passes it on to MainActivity. */
    private String targetId;

    @Override
    public final void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // The token is saved only once Hawk has been initialized; a token that arrives earlier is
        // not stored here.
        if (Hawk.isBuilt()) {
            Hawk.put("USER_FIREBASE_ID", s);
        }
    }

    /**
     * Bildirim sistem üzerinde gözükmesi için kullandığımız method.
     * title = başlık
     * body = açıklama
     */
    public final void showNotification(String title, String body) {
        Intent i = new Intent(this, SplashActivity.class);
        // If SplashActivity is already in the task, the activities above it are finished and it is
        // brought forward rather than stacked again.
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The extra is null when the message had no resolvable target.
        i.putExtra("FIREBASE_DESK360_NOTIFICATION", targetId);
        // The request code is the current time in epoch seconds modulo Integer.MAX_VALUE, which
        // keeps it in int range (for example, 1,700,000,000 passes through unchanged). Two
        // notifications in the same second share a PendingIntent, and FLAG_UPDATE_CURRENT replaces
        // its extras. FLAG_IMMUTABLE is required from target SDK 31.
        PendingIntent pi = PendingIntent.getActivity(this, (int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE), i, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // The channel id passed here must match the channel created below on API 26 and later,
        // where the channel's settings decide sound and importance.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(this, getString(R.string.default_notification_channel_id))
                        .setContentTitle(title)
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setColor(Color.WHITE)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setSound(defaultSoundUri)
                        .setDefaults(Notification.DEFAULT_ALL)
                        .setContentIntent(pi);

        //icon, colors and text style
        mBuilder.setSmallIcon(R.drawable.icon_notification);
        // This replaces the Color.WHITE set on the builder above, so the resource value is the
        // colour that is shown.
        mBuilder.setColor(ContextCompat.getColor(this, R.color.white));
        //big text
        mBuilder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));

        // Channels exist only from API 26. Older versions use the builder's priority, sound and
        // defaults instead. Creating a channel whose id already exists does not reset settings the
        // system already holds for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(getString(R.string.default_notification_channel_id),
                    getString(R.string.general_notification),
                    NotificationManager.IMPORTANCE_HIGH);
            channel.setShowBadge(true);
            channel.enableLights(true);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{});
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            int importance = channel.getImportance();
            if (importance < NotificationManager.IMPORTANCE_HIGH)
                if (importance > 0)
                    channel.setImportance(NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(channel);
        }

        // The id uses the same seconds-based formula as the request code, so a second notification
        // in the same second replaces the first in the shade.
        notificationManager.notify((int) ((new Date().getTime() / 1000L) % Integer.MAX_VALUE), mBuilder.build());
    }

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // Each notification carries its own message's target, or none.
        targetId = null;
        /*
        data olarak gelen durumlar
         */
        if (remoteMessage.getData() != null) {
            // With a "hermes" entry, the target is parsed before showing; without one, targetId
            // stays null.
            if (remoteMessage.getData().get("hermes") != null) {
                // Data-payload title and body win over the notification payload; both must be
                // non-null or that source is skipped.
                if (remoteMessage.getData().get("title") != null && remoteMessage.getData().get("body") != null) {
                    String title = remoteMessage.getData().get("title");
                    String body = remoteMessage.getData().get("body");
                    String hermes = remoteMessage.getData().get("hermes");
                    // If hermes is not valid JSON or lacks target_detail.target_id, the exception
                    // is dropped and the notification is still shown, with targetId left null.
                    try {
                        JSONObject hermesObject = new JSONObject(hermes);
                        JSONObject target_detail = hermesObject.getJSONObject("target_detail");
                        targetId = target_detail.getString("target_id");
                    } catch (Exception e) {

                    }

                    showNotification(title, body);
                } else if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null && remoteMessage.getNotification().getBody() != null) {
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                    String hermes = remoteMessage.getData().get("hermes");
                    try {
                        JSONObject hermesObject = new JSONObject(hermes);
                        JSONObject target_detail = hermesObject.getJSONObject("target_detail");
                        targetId = target_detail.getString("target_id");
                    } catch (Exception e) {

                    }
                    showNotification(title, body);
                }
            } else {
                // When neither source has both a title and a body, no notification is shown.
                if (remoteMessage.getData().get("title") != null && remoteMessage.getData().get("body") != null) {
                    String title = remoteMessage.getData().get("title");
                    String body = remoteMessage.getData().get("body");
                    showNotification(title, body);
                } else if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null && remoteMessage.getNotification().getBody() != null) {
                    String title = remoteMessage.getNotification().getTitle();
                    String body = remoteMessage.getNotification().getBody();
                    showNotification(title, body);
                }
            }
        } else {
            // Only the notification payload is considered on this path.
            if (remoteMessage.getNotification() != null && remoteMessage.getNotification().getTitle() != null && remoteMessage.getNotification().getBody() != null) {
                String title = remoteMessage.getNotification().getTitle();
                String body = remoteMessage.getNotification().getBody();
                showNotification(title, body);
            }
        }
    }
}
