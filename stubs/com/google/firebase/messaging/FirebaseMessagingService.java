package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's service, which no registry serves: the intent it is started with
 * becomes a {@link RemoteMessage} handed to {@link #a(RemoteMessage)}.
 */
public class FirebaseMessagingService extends Service {

    public void a(RemoteMessage remoteMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Always handed over, unlike Firebase, which shows background notifications itself.
        a(new RemoteMessage(intent.getExtras()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
