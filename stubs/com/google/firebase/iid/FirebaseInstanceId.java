package com.google.firebase.iid;

import java.util.UUID;

/** Stand-in for Firebase Instance ID, which no registry serves: the instance's token, made once and kept. */
public class FirebaseInstanceId {

    private static final FirebaseInstanceId instance = new FirebaseInstanceId();

    /**
     * Random each run, unlike Firebase's server-issued token.
     */
    private final String token = UUID.randomUUID().toString();

    public static FirebaseInstanceId a() {
        return instance;
    }

    public String c() {
        return token;
    }
}
