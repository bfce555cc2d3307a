/*
 * Checks NotificationService with Robolectric: a new FCM token is stored in Hawk, and each
 * data-only message becomes a posted notification. Its title and body come from the data map, and
 * its tap intent opens SplashActivity. The target id inside the "hermes" JSON becomes an intent
 * extra, and a later message without "hermes" must carry no extra.
 */
package com.report.app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.orhanobut.hawk.Hawk;
import com.report.app.AppTest;
import com.report.app.SplashActivity;
import com.report.app.service.NotificationService;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** A push data message becomes a notification that opens the app at its target; the token is kept. */
public class NotificationServiceTest extends AppTest {

    @Test
    public void dataMessagePostsNotificationAndTokenIsStored() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        // The token is stored in Hawk under USER_FIREBASE_ID.
        service.onNewToken("fcm-token-1");
        assertEquals("fcm-token-1", Hawk.get("USER_FIREBASE_ID"));

        // A data-only message: title and body come from the data map, and the "hermes" value is
        // JSON whose target_detail.target_id ("order-42") ends up as the intent extra.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Your order is done")
                .addData("body", "100 followers were delivered")
                .addData("hermes", "{\"target_detail\":{\"target_id\":\"order-42\"}}")
                .build());

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(nm).getAllNotifications();
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("Your order is done", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("100 followers were delivered", n.extras.getString(Notification.EXTRA_TEXT));
        // getSavedIntent recovers the intent inside the notification's PendingIntent, i.e. what a
        // tap opens.
        Intent opens = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("order-42", opens.getStringExtra("FIREBASE_DESK360_NOTIFICATION"));
    }

    /** A message without a target, after one with a target, opens the splash with no target. */
    @Test
    public void messageWithoutTargetCarriesNone() {
        NotificationService service = Robolectric.setupService(NotificationService.class);
        // The first message has the target T-502; the second one has no "hermes" entry.
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "Order").addData("body", "Delivered")
                .addData("hermes", "{\"target_detail\":{\"target_id\":\"T-502\"}}").build());
        service.onMessageReceived(new RemoteMessage.Builder("sender@fcm.googleapis.com")
                .addData("title", "News").addData("body", "New packs").build());

        NotificationManager nm = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // Both messages post a notification, so the plain one is found by its title rather than by
        // position.
        Notification plain = shadowOf(nm).getAllNotifications().stream()
                .filter(n -> "News".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
        // No extra, so the earlier message's target is not carried over into the later
        // notification.
        assertNull(shadowOf(plain.contentIntent).getSavedIntent().getStringExtra("FIREBASE_DESK360_NOTIFICATION"));
    }
}
