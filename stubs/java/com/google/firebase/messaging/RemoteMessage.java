/* Plain stand-in for the Firebase Cloud Messaging SDK (not served by the registries here): only what the app calls. */
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final String from;
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(String from, Map<String, String> data, Notification notification) {
        this.from = from;
        this.data = data != null ? data : Collections.<String, String>emptyMap();
        this.notification = notification;
    }

    /**
     * A message as delivered in an intent's extras: "from", the notification's
     * "gcm.notification.title" and "gcm.notification.body", and the data as the other string
     * extras (keys under "google." and "gcm." are the SDK's own).
     */
    public RemoteMessage(Bundle extras) {
        this.from = extras.getString("from");
        Map<String, String> values = new HashMap<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            // Unlike the SDK, this stub keeps "message_type" and "collapse_key" extras in the
            // data.
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                values.put(key, (String) value);
            }
        }
        this.data = values;
        String title = extras.getString("gcm.notification.title");
        String body = extras.getString("gcm.notification.body");
        this.notification = title != null || body != null ? new Notification(title, body) : null;
    }

    public String getFrom() {
        return from;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        public Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
