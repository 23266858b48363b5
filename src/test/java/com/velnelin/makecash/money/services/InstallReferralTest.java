/*
 * Drives an install-referrer broadcast through the manifest's receiver, the SDK service it starts
 * and AppService. It then checks what lands in default preferences under pref_invite and which
 * users are announced over a local broadcast. The local INSTALL_REFER_ACTION broadcasts are
 * recorded in invitedBy, and refer() does the platform's part of running the started services. A
 * last case feeds PACKAGE_ADDED to its receiver directly and checks the log and that no AppService
 * start follows.
 */
package com.velnelin.makecash.money.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.content.LocalBroadcastManager;

import com.oneaudience.sdk.OneAudienceReceiver;
import com.velnelin.makecash.money.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstallReferralTest {

    private Application app;
    /**
     * JUnit makes a new instance for each test method, so every test starts with an empty list.
     */
    private final List<String> invitedBy = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // This is registered on LocalBroadcastManager, so only in-process local broadcasts are
        // recorded, not system ones.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // It records the user extra of each broadcast, or null when that extra is missing.
                invitedBy.add(intent.getStringExtra("user"));
            }
        }, new IntentFilter("com.mobile.free.app.INSTALL_REFER_ACTION"));
    }

    /** Sends the broadcast, checks that the SDK's service was started, and runs AppService as the host would. */
    private String refer(Intent referral) {
        // The broadcast is sent as a system one so that Robolectric picks the receiver from the
        // manifest, and idling the main looper delivers it.
        app.sendBroadcast(referral);
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedService pops starts in the order they happened, so the receiver must start
        // OneAudienceReceiver first and AppService second.
        assertEquals(OneAudienceReceiver.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(AppService.class.getName(), started.getComponent().getClassName());

        // startCommand(0, 1) passes flags 0 and start id 1, and the work it queues is not run yet.
        AppService service = Robolectric.buildService(AppService.class, started).create().startCommand(0, 1).get();
        // Idling the service's own looper, taken by reflection from the field mServiceLooper, runs
        // the queued start. The main looper is idled after it because LocalBroadcastManager
        // delivers through a handler on the main looper.
        shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
        shadowOf(Looper.getMainLooper()).idle();
        // The result is null when nothing was stored, which the no-referrer case expects.
        return PreferenceManager.getDefaultSharedPreferences(app).getString(app.getString(R.string.pref_invite), null);
    }

    /**
     * The referrer is URL-encoded: %3D is = and %26 is &, so the first case decodes to
     * utm_source=app&utm_medium=referral&utm_term=user42.
     */
    private static Intent installReferrer(String referrer) {
        return new Intent("com.android.vending.INSTALL_REFERRER").putExtra("referrer", referrer);
    }

    @Test
    public void referralIsBroadcastAndStored() {
        // utm_term gives both the stored invite and the broadcast user, and medium referral is the
        // case that also broadcasts.
        assertEquals("user42", refer(installReferrer("utm_source%3Dapp%26utm_medium%3Dreferral%26utm_term%3Duser42")));
        assertEquals(List.of("user42"), invitedBy);
    }

    @Test
    public void otherMediumIsStoredWithoutBroadcast() {
        // With medium cpc, user7 is still stored but nothing is broadcast, so the medium alone
        // decides the broadcast.
        assertEquals("user7", refer(installReferrer("utm_source%3Dapp%26utm_medium%3Dcpc%26utm_term%3Duser7")));
        assertTrue(invitedBy.isEmpty());
    }

    @Test
    public void noReferrerStoresNothing() {
        // Without a referrer extra, nothing is stored or broadcast, yet refer() still expects both
        // service starts.
        assertNull(refer(new Intent("com.android.vending.INSTALL_REFERRER").putExtra("source", "store")));
        assertTrue(invitedBy.isEmpty());
    }

    @Test
    public void packageAddedIsLoggedAndStartsNoAppService() throws Exception {
        // Robolectric registers manifest receivers without their data schemes, so the host's part is done here:
        // the manifest's filter picks the receiver, which gets the broadcast.
        Intent added = new Intent("android.intent.action.PACKAGE_ADDED", Uri.parse("package:some.app"));
        // This takes the first receiver whose filter matches the action and the package scheme,
        // then creates it by reflection through its no-arg constructor.
        ResolveInfo receiver = app.getPackageManager().queryBroadcastReceivers(added, 0).get(0);
        ((BroadcastReceiver) Class.forName(receiver.activityInfo.name).newInstance()).onReceive(app, added);

        assertEquals(OneAudienceReceiver.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        // null here means AppService was not started after the SDK service.
        assertNull(shadowOf(app).getNextStartedService());
        // Tag and message are matched exactly, and the message ends with the intent's data URI,
        // package:some.app.
        assertTrue(ShadowLog.getLogsForTag("InstallBroadcastReceiver").stream()
                .anyMatch(log -> log.msg.equals("package added/removed:package:some.app")));
    }
}
