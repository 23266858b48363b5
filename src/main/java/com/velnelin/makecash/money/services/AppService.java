/*
 * Runs install-referrer handling on an IntentService worker thread. start packs the caller's
 * extras into an Intent with a fixed action; onHandleIntent ignores any other action and passes
 * the extras to handleReferrer. That method URL-decodes the "referrer" string and splits it into a
 * key/value map. When both utm_medium and utm_term exist, it stores utm_term and, if the medium is
 * "referral", also broadcasts it locally.
 */
package com.velnelin.makecash.money.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;

import com.velnelin.makecash.money.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import unnamed.ciz;
import unnamed.cjb;

/**
 * An {@link IntentService} subclass for handling asynchronous task requests in
 * a service on a separate handler thread.
 */
public class AppService extends IntentService {

    public static void start(Context context, Bundle bundle) {
        final Intent new_user_intent = new Intent(context, AppService.class);
        new_user_intent.setAction("com.piapps.freewallet.services.action.FOO");
        new_user_intent.putExtras(bundle);
        context.startService(new_user_intent);
    }

    public AppService() {
        super("AppService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            if ("com.piapps.freewallet.services.action.FOO".equals(action)) {
                final Bundle bundle = intent.getExtras();
                handleReferrer(bundle);
            }
        }
    }


    /**
     * Parses the install referrer in the provided background thread and
     * records the referring user.
     */
    private void handleReferrer(Bundle bundle) {
        // The bundle must be non-null. A missing "referrer" key gives null, URLDecoder.decode then
        // throws NullPointerException, and the method ends with nothing stored.
        String referrer = bundle.getString("referrer");
        cjb.log(getClass(), "Referrer is: " + referrer);
        String referrerString = null;
        try {
            cjb.log(this.getClass(), " received data: " + URLDecoder.decode(referrer, "UTF-8"));
            referrerString = URLDecoder.decode(referrer, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NullPointerException e) {
            e.printStackTrace();
            return;
        }
        Map<String, String> referrerMap = new HashMap<String, String>();
        if (referrer != null && referrerString != null)
            try {
                // The string is decoded twice, once whole and once per name and value. Example:
                // "utm_medium%3Dreferral%26utm_term%3Dabc" becomes
                // "utm_medium=referral&utm_term=abc" and then the map {utm_medium=referral,
                // utm_term=abc}.
                String[] params = referrerString.split("&");
                for (String param : params) {
                    // Pieces with no "=" are skipped, only the text between the first and second
                    // "=" becomes the value, and a repeated name keeps its last value.
                    if (param.split("=").length < 2) continue;
                    String name = param.split("=")[0];
                    String value = param.split("=")[1];
                    referrerMap.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
                }

            } catch (Exception e2) {

            }
        // Broadcast referral installs locally and store the referring user
        if (referrerMap.containsKey("utm_medium") && referrerMap.containsKey("utm_term")) {
            if (referrerMap.get("utm_medium").equals("referral")) {
                LocalBroadcastManager.getInstance(this)
                        .sendBroadcast(new Intent("com.mobile.free.app.INSTALL_REFER_ACTION")
                                .putExtra("user", referrerMap.get("utm_term")));
            }
            cjb.log(getClass(), " refrred by: " + referrerMap.get("utm_term"));
            // Storing happens whenever both keys exist, whatever the medium; only the broadcast
            // needs "referral".
            ciz.putString(this, getString(R.string.pref_invite), referrerMap.get("utm_term"));
        }

    }
}
