/* Plain stand-in for the Firebase Cloud Messaging SDK (not served by the registries here): only what the app calls. There is no push server behind it. */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /** No messaging server can be reached, so the subscription task fails. */
    public Task<Void> subscribeToTopic(String topic) {
        return new Task<>(new IllegalStateException("Firebase Cloud Messaging is not available: cannot subscribe to " + topic));
    }
}
