// Stand-in for FCM's RemoteMessage: a push message's data map and optional notification, read from a Bundle.
package com.google.firebase.messaging;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    /** Bundle keys of the notification part; every other string extra is data. */
    public static final String NOTIFICATION_TITLE = "gcm.notification.title";
    public static final String NOTIFICATION_BODY = "gcm.notification.body";

    private final Map<String, String> data = new HashMap<>();
    private final Notification notification;

    public RemoteMessage(@NonNull Bundle bundle) {
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            // Only the two notification keys are left out of data here; real FCM also leaves out
            // its other google. and gcm. keys.
            if (value instanceof String && !key.equals(NOTIFICATION_TITLE) && !key.equals(NOTIFICATION_BODY)) {
                data.put(key, (String) value);
            }
        }
        String title = bundle.getString(NOTIFICATION_TITLE);
        String body = bundle.getString(NOTIFICATION_BODY);
        notification = title == null && body == null ? null : new Notification(title, body);
    }

    @NonNull
    public Map<String, String> getData() {
        return data;
    }

    @Nullable
    public Notification getNotification() {
        return notification;
    }

    public static final class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        @Nullable
        public String getTitle() {
            return title;
        }

        @Nullable
        public String getBody() {
            return body;
        }
    }
}
