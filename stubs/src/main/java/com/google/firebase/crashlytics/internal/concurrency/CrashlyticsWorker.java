// Stand-in for Firebase Crashlytics' worker; only its task steps d and e are used.
package com.google.firebase.crashlytics.internal.concurrency;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class CrashlyticsWorker {
    private CrashlyticsWorker() {}

    /** Runs the runnable once the task is done. */
    public static Object d(Runnable runnable, Task<?> task) {
        runnable.run();
        return Tasks.forResult(null);
    }

    /** Continues a successful task with the continuation, and hands a failure on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object e(SuccessContinuation continuation, Task<?> task) throws Exception {
        if (task.isSuccessful()) return continuation.then(task.getResult());
        Exception e = task.getException();
        return Tasks.forException(e != null ? e : new Exception("task canceled"));
    }
}
