// Stand-in for Firebase Cloud Messaging's entry point: hands out one push token per process, no server.
package com.google.firebase.messaging;

import androidx.annotation.NonNull;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private volatile String token;

    private FirebaseMessaging() {}

    @NonNull
    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** This device's push token, made on first use. */
    @NonNull
    public synchronized Task<String> getToken() {
        if (token == null) token = UUID.randomUUID().toString();
        return Tasks.forResult(token);
    }
}
