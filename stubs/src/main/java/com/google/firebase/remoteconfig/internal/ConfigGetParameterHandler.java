// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: tells a listener which config a value was read from.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public class ConfigGetParameterHandler {
    private ConfigGetParameterHandler() {}

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void a(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
