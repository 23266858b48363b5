package com.google.firebase.auth;

import unnamed.bnr;

/**
 * Stand-in for Firebase Authentication, a sign-in service that no registry serves: it holds the signed-in user.
 * Signing in is the sign-in service's part; a run or test does it with {@link #setCurrentUser}.
 */
public class FirebaseAuth {

    private static final FirebaseAuth instance = new FirebaseAuth();

    /**
     * Kept only in memory, unlike Firebase Authentication, which persists sign-in.
     */
    private bnr user;

    public static FirebaseAuth getInstance() {
        return instance;
    }

    /** The signed-in user, or null. */
    public bnr a() {
        return user;
    }

    public void setCurrentUser(bnr user) {
        this.user = user;
    }
}
