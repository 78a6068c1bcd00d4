// Stand-in for Firebase Crashlytics' Utils; only step a, which releases a latch when a task ends, is used.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import java.util.concurrent.CountDownLatch;

public final class Utils {
    private Utils() {}

    public static Object a(CountDownLatch latch, Task<?> task) {
        latch.countDown();
        return null;
    }
}
