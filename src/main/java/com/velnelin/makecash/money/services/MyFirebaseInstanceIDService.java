/*
 * Handles the a() callback from FirebaseInstanceIdService: it takes the string returned by
 * FirebaseInstanceId.a().c(), logs it and adds it to the signed-in user's record.
 * sendTokenToServer reads that user's record once through an anonymous bpc listener, appends the
 * token to notificationTokens and writes the list back with cjb.updateUser. With no signed-in
 * user, nothing is sent.
 */
package com.velnelin.makecash.money.services;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.velnelin.makecash.money.firebase.UserModel;

import java.util.HashMap;
import java.util.Map;

import unnamed.bnr;
import unnamed.boq;
import unnamed.bor;
import unnamed.bot;
import unnamed.bov;
import unnamed.bpc;
import unnamed.civ;
import unnamed.cjb;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    @Override
    public void a() {
        // Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.a().c();
        Log.i(civ.TAG, "Refreshed token: " + refreshedToken);

        // Store the refreshed token with the signed-in user's data.
        sendTokenToServer(refreshedToken);
    }
    @Override
    public void b(Intent intent) {
        super.b(intent);
    }

    private void sendTokenToServer(String token) {
        try {
            //add token on firebase database if loggedin
            bnr user = FirebaseAuth.getInstance().a();
            if (user != null) {
                String uid = user.h();
                // The reference is built from the fixed segments "production", "users" and "data",
                // followed by the uid taken from user.h().
                final bot mDatabase = bov.a().b().a("production").a("users").a("data").a(uid);
                mDatabase.a(true);
                mDatabase.a(new bpc() {
                    @Override
                    public void b(boq dataSnapshot) {
                        if (dataSnapshot != null) {
                            UserModel userModel = dataSnapshot.a(UserModel.class);
                            // Only records whose uid is non-empty are updated, and the whole list,
                            // not just the new entry, is written back under "notificationTokens".
                            if (userModel != null && !TextUtils.isEmpty(userModel.uid)) {
                                userModel.notificationTokens.add(token);
                                Map<String, Object> postValues = new HashMap<>();
                                postValues.put("notificationTokens", userModel.notificationTokens);
                                cjb.updateUser(uid, postValues);
                            }
                        }
                    }

                    @Override
                    public void a(bor databaseError) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
