package com.oneaudience.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Stand-in for the OneAudience SDK's service, an audience SDK that no registry serves: it takes its start and does nothing. */
public class OneAudienceReceiver extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
