// Stand-in for Firebase Crashlytics: keeps logs, custom keys and recorded exceptions in memory, reports nothing.
package com.google.firebase.crashlytics;

import androidx.annotation.NonNull;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FirebaseCrashlytics {
    public static final List<String> logs = new CopyOnWriteArrayList<>();
    public static final Map<String, String> customKeys = new ConcurrentHashMap<>();
    public static final List<Throwable> recordedExceptions = new CopyOnWriteArrayList<>();

    private static final FirebaseCrashlytics instance = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {}

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return instance;
    }

    public void log(@NonNull String message) {
        logs.add(message);
    }

    public void setCustomKey(@NonNull String key, @NonNull String value) {
        customKeys.put(key, value);
    }

    /**
     * Only appended to recordedExceptions here; real Crashlytics reports each one as a non-fatal
     * event.
     */
    public void recordException(@NonNull Throwable throwable) {
        recordedExceptions.add(throwable);
    }
}
