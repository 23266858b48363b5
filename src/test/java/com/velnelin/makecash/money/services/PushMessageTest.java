/*
 * Sends FCM-style intents to MyFirebaseMessagingService, after checking that the manifest routes
 * the MESSAGING_EVENT action to it, and then inspects the notification manager. A message with a
 * notification body must post one auto-cancelling notification that opens MainActivity. A
 * data-only message must post none.
 */
package com.velnelin.makecash.money.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.velnelin.makecash.money.MainActivity;
import com.velnelin.makecash.money.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Firebase's part: the manifest picks the service for the message, which is started with it. */
    private ShadowNotificationManager deliver(Intent message) {
        // Setting the package limits resolution to this app, and the extras stay as given.
        message.setAction("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                app.getPackageManager().resolveService(message, 0).serviceInfo.name);
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void notificationMessageIsPostedAndOpensMainActivity() {
        // Index 0 is the first posted notification, and the k extra is data only.
        Notification posted = deliver(new Intent().putExtra("from", "123")
                .putExtra("gcm.notification.body", "You won 50 coins").putExtra("k", "v")).getNotification(0);

        // The title is expected to be fixed, since the message carries only a body.
        assertEquals("Free ATM Message", shadowOf(posted).getContentTitle().toString());
        assertEquals("You won 50 coins", shadowOf(posted).getContentText().toString());
        assertEquals(R.drawable.ic_icon, posted.getSmallIcon().getResId());
        // The bit must be set, so a tap dismisses the notification.
        assertNotEquals(0, posted.flags & Notification.FLAG_AUTO_CANCEL);
        // contentIntent is a PendingIntent, and its saved intent must target MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNothing() {
        // There is no gcm.notification.body extra, so there is no notification and the manager
        // holds 0.
        assertEquals(0, deliver(new Intent().putExtra("from", "123").putExtra("k", "v")).size());
    }
}
