/*
 * Checks that MyFirebaseInstanceIDService, started the way the manifest routes a token-refresh
 * event, appends the instance token to the signed-in user's record under
 * production/users/data/<uid>. The service must leave the token list unchanged when no one is
 * signed in or when the record has no uid field. Each case uses its own uid so that records stay
 * apart in the shared data.
 */
package com.velnelin.makecash.money.services;

import static com.velnelin.makecash.money.firebase.ModelsTest.read;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.velnelin.makecash.money.firebase.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.Map;

import unnamed.bnr;
import unnamed.bot;
import unnamed.bov;

@RunWith(RobolectricTestRunner.class)
public class TokenRefreshTest {

    private static bot user(String uid, Map<String, Object> record) {
        bot ref = bov.a().b().a("production").a("users").a("data").a(uid);
        // The map is merged into that path, so fields already stored there stay.
        ref.a(record);
        return ref;
    }

    /** Firebase's part: the manifest picks the service for the event, which is started with it. */
    private static void refreshToken() {
        Application app = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.getPackageName());
        assertEquals(MyFirebaseInstanceIDService.class.getName(),
                app.getPackageManager().resolveService(event, 0).serviceInfo.name);
        Robolectric.buildService(MyFirebaseInstanceIDService.class, event).create().startCommand(0, 1);
    }

    @Test
    public void tokenIsAddedToTheSignedInUsersRecord() {
        // The service does not set name, so keeping Ann shows that the write merges rather than
        // replaces.
        bot record = user("u1", Map.of("uid", "u1", "name", "Ann", "notificationTokens", List.of("old")));
        FirebaseAuth.getInstance().setCurrentUser(new bnr("u1"));
        refreshToken();

        Map<?, ?> stored = read(record, Map.class);
        // The expected token is read from the same FirebaseInstanceId instance the service uses,
        // and it must follow old.
        assertEquals(List.of("old", FirebaseInstanceId.a().c()), stored.get("notificationTokens"));
        assertEquals("Ann", stored.get("name"));
    }

    @Test
    public void signedOutOrRecordWithoutUidStaysUntouched() {
        bot signedOut = user("u2", Map.of("notificationTokens", List.of("old")));
        // null means no one is signed in.
        FirebaseAuth.getInstance().setCurrentUser(null);
        refreshToken();
        assertEquals(List.of("old"), read(signedOut, UserModel.class).notificationTokens);

        // Here u3 is signed in, but the record carries no uid field, so the token must still not
        // be added.
        bot withoutUid = user("u3", Map.of("notificationTokens", List.of("old")));
        FirebaseAuth.getInstance().setCurrentUser(new bnr("u3"));
        refreshToken();
        assertEquals(List.of("old"), read(withoutUid, UserModel.class).notificationTokens);
    }
}
