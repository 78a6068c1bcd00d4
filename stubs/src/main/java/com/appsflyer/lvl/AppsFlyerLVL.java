// Stand-in for AppsFlyer's optional licence-verification module (com.appsflyer.lvl), which no
// registry here serves. The AppsFlyer SDK's event calls name its result listener type, and the JVM's
// verifier (unlike Android's) needs that type to load the SDK class that names it. It holds the
// listener type only, no checkLicense: the SDK's call of it fails and the SDK goes on as it does in
// an app without the module (no licence result).
package com.appsflyer.lvl;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {
    }

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception e);
    }
}
