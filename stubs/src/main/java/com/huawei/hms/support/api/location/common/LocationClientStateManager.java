// Stand-in for Huawei HMS location kit's LocationClientStateManager: holds the client's resend state.
package com.huawei.hms.support.api.location.common;

public final class LocationClientStateManager {
    private static final LocationClientStateManager instance = new LocationClientStateManager(null);
    private volatile int resendState;

    /** The argument is ignored. */
    public LocationClientStateManager(Object unused) {}

    public static LocationClientStateManager getInstance() { return instance; }

    public int getResendState() { return resendState; }

    public void setResendState(int state) { resendState = state; }
}
