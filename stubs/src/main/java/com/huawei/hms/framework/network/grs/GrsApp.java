// Stand-in for Huawei HMS GRS app info: no brand-specific asset folder on this device.
package com.huawei.hms.framework.network.grs;

public final class GrsApp {
    private static final GrsApp instance = new GrsApp();

    public static GrsApp getInstance() { return instance; }

    /** The brand's path prefix ending in separator, or "" for the default assets. */
    public String getBrand(String separator) { return ""; }
}
