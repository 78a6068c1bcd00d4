// Stand-in for Huawei HMS location kit's ActivityConversionInfo: an activity type and a conversion (enter/exit) type.
package com.huawei.hms.location;

import android.os.Parcel;

public class ActivityConversionInfo {
    private final int activityType;
    private final int conversionType;

    public ActivityConversionInfo(int activityType, int conversionType) {
        this.activityType = activityType;
        this.conversionType = conversionType;
    }

    public ActivityConversionInfo(Parcel in) {
        this(in.readInt(), in.readInt());
    }

    public int getActivityType() { return activityType; }

    public int getConversionType() { return conversionType; }
}
