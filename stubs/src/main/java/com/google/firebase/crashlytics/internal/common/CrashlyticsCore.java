// Stand-in for Firebase Crashlytics' core: keeps the non-fatal exceptions it is handed, with their keys, in memory.
package com.google.firebase.crashlytics.internal.common;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class CrashlyticsCore {
    public record NonFatal(Throwable throwable, Map<?, ?> keys) {}

    public final List<NonFatal> nonFatals = new CopyOnWriteArrayList<>();

    /** Records a non-fatal exception with its custom keys. */
    public static void i(CrashlyticsCore core, Throwable throwable, Map<?, ?> keys) {
        core.nonFatals.add(new NonFatal(throwable, keys));
    }
}
