/*
 * Receives broadcasts and always forwards a copy of their extras to the OneAudience SDK receiver.
 * It then either logs a package add or remove, or logs every extra and hands the extras to
 * AppService for referrer parsing.
 */
package com.velnelin.makecash.money.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.oneaudience.sdk.OneAudienceReceiver;

import unnamed.cjb;

public class InstallBroadcastReceiver extends BroadcastReceiver {

    public InstallBroadcastReceiver()
    {

    }

    @Override
    public void onReceive(Context context, Intent intent) {

        final Intent oneAudienceIntent = new Intent(context, OneAudienceReceiver.class);
        // Add onReceive's intent
        oneAudienceIntent.putExtras(intent);
        // Respond to OneAudience Android SDK
        context.startService(oneAudienceIntent);

        Bundle extras = intent.getExtras();
        String action = intent.getAction();
        // getAction must be non-null here; any action other than the two package events is treated
        // as a referrer broadcast.
        if(action.equals("android.intent.action.PACKAGE_ADDED") || action.equals("android.intent.action.PACKAGE_REMOVED")){
            cjb.log(getClass(), "package added/removed:" + intent.getDataString());
        }else {
            // Each extra is logged as key, value and class name, so the extras and every value in
            // them must be non-null.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                cjb.log(getClass(), String.format("%s %s (%s)", key,
                        value.toString(), value.getClass().getName()));
            }

            String referrer = extras.getString("referrer");
            cjb.log(getClass(), "Referrer is: " + referrer);
            AppService.start(context, intent.getExtras());
        }
    }
}
