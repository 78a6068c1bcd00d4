package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in (stubs/) for AppsFlyer's optional licence-verification add-on, which no registry
 * serves: the AppsFlyer SDK calls it inside a catch-all, and a JVM (unlike Android's runtime) will
 * not load the SDK class that names it while the add-on is missing. Like any licence-server
 * stand-in it always refuses: the listener is told that the check failed.
 */
public final class AppsFlyerLVL {
    /** What the SDK hands in to hear the check's outcome. */
    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new Exception("no licence server"));
    }
}
