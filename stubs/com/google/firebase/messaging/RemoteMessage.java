package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for a Firebase Cloud Messaging message, read from the extras of the intent that delivers it:
 * {@code from} the sender, {@code gcm.notification.body} the notification's body, every other extra the data.
 */
public class RemoteMessage {

    private final Bundle extras;

    RemoteMessage(Bundle extras) {
        this.extras = extras;
    }

    /** The sender. */
    public String a() {
        return extras.getString("from");
    }

    /** The data payload. */
    public Map<String, String> b() {
        Map<String, String> data = new HashMap<>();
        for (String key : extras.keySet()) {
            // Firebase also drops google. keys, collapse_key and message_type.
            if (!key.equals("from") && !key.startsWith("gcm.")) {
                // Non-string extras become null here, while Firebase skips them.
                data.put(key, extras.getString(key));
            }
        }
        return data;
    }

    /** The notification, or null for a data-only message. */
    public Notification c() {
        String body = extras.getString("gcm.notification.body");
        return body == null ? null : new Notification(body);
    }

    public static class Notification {

        private final String body;

        Notification(String body) {
            this.body = body;
        }

        /** The body. */
        public String a() {
            return body;
        }
    }
}
