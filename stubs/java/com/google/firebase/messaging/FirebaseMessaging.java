package com.google.firebase.messaging;

/**
 * Stand-in for FirebaseMessaging (firebase-messaging), with only the members the app uses; see
 * FirebaseMessagingService for why. Topic subscriptions live on Google's push server, which cannot
 * be had: subscribing sends nothing.
 */
public final class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public void subscribeToTopic(String topic) {
    }
}
