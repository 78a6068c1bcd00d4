// Stand-in for Huawei HMS API client: keeps the last connection resolve results it is handed; there is no HMS to connect to.
package com.huawei.hms.api;

import com.huawei.hms.support.api.ResolveResult;

public class HuaweiApiClientImpl {
    public volatile ResolveResult lastResolveResult;
    public volatile ResolveResult lastUpdateResult;

    /** A connection problem was resolved. */
    public static void a(HuaweiApiClientImpl client, ResolveResult result) {
        client.lastResolveResult = result;
    }

    /** HMS was updated. */
    public static void b(HuaweiApiClientImpl client, ResolveResult result) {
        client.lastUpdateResult = result;
    }
}
