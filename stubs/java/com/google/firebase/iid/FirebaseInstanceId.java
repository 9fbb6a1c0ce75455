package com.google.firebase.iid;

import java.util.UUID;

/**
 * Stand-in for FirebaseInstanceId (firebase-iid), with only the members the app uses. The served
 * 20.0.1 needs play-services-basement 17, which breaks the Google Analytics 8.4.0 the app uses (see
 * README). Google's push server, which issues the tokens, cannot be had: the token is a random one
 * made once for the process.
 */
public final class FirebaseInstanceId {

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    void refresh() {
        token = UUID.randomUUID().toString();
    }
}
