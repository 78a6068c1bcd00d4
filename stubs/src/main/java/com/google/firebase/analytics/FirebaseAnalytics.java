// Stand-in for Firebase Analytics: keeps logged events and user properties in memory, sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseAnalytics {
    /** An event as logged: its name and a copy of its parameters. */
    public record LoggedEvent(String name, Bundle params) {}

    /** Every event logged in this process, oldest first, for tests to read. */
    public static final List<LoggedEvent> loggedEvents = new CopyOnWriteArrayList<>();
    /** User properties set so far (a null value removes one). */
    public static final Map<String, String> userProperties = new ConcurrentHashMap<>();
    public static volatile String userId;

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    private FirebaseAnalytics() {}

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        return instance;
    }

    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        loggedEvents.add(new LoggedEvent(name, params == null ? new Bundle() : new Bundle(params)));
    }

    public void setUserProperty(@NonNull String name, @Nullable String value) {
        if (value == null) userProperties.remove(name); else userProperties.put(name, value);
    }

    public void setUserId(@Nullable String id) {
        userId = id;
    }

    /** Clears what analytics holds for this device: the user id and the user properties. */
    public void resetAnalyticsData() {
        userId = null;
        userProperties.clear();
    }

    /** Names of the standard event parameters. */
    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String ITEM_VARIANT = "item_variant";
        public static final String ITEM_BRAND = "item_brand";
        public static final String PRICE = "price";
        public static final String QUANTITY = "quantity";

        private Param() {}
    }
}
