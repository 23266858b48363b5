package com.google.firebase.iid;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Instance ID's service, which no registry serves: the intent it is started with
 * goes to {@link #b(Intent)}, which calls {@link #a()}, the token refresh.
 */
public class FirebaseInstanceIdService extends Service {

    public void a() {
    }

    public void b(Intent intent) {
        a();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any start counts as a refresh, unlike Firebase's event check.
        b(intent);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
