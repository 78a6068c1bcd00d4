// Stand-in for Firebase Remote Config; only its task step e, which the SDK's own tasks reach, is used.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

public class FirebaseRemoteConfig {
    private FirebaseRemoteConfig() {}

    /** The step after two tasks: the second one's result, or null when it failed. */
    public static Object e(Task<?> first, Task<?> second) {
        return second.isSuccessful() ? second.getResult() : null;
    }
}
