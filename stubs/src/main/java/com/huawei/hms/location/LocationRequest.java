// Stand-in for Huawei HMS location kit's LocationRequest: how often and how precisely to locate.
package com.huawei.hms.location;

import android.os.Parcel;

/**
 * Immutable here, unlike HMS's LocationRequest, which is configured through setters such as
 * setInterval and setPriority.
 */
public class LocationRequest {
    private final int priority;
    private final long interval;
    private final long fastestInterval;
    private final long expirationTime;
    private final int numUpdates;

    public LocationRequest(int priority, long interval, long fastestInterval, long expirationTime, int numUpdates) {
        this.priority = priority;
        this.interval = interval;
        this.fastestInterval = fastestInterval;
        this.expirationTime = expirationTime;
        this.numUpdates = numUpdates;
    }

    public LocationRequest(Parcel in) {
        this(in.readInt(), in.readLong(), in.readLong(), in.readLong(), in.readInt());
    }

    public int getPriority() { return priority; }

    public long getInterval() { return interval; }

    public long getFastestInterval() { return fastestInterval; }

    public long getExpirationTime() { return expirationTime; }

    public int getNumUpdates() { return numUpdates; }
}
