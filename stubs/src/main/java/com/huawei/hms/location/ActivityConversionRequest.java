// Stand-in for Huawei HMS location kit's ActivityConversionRequest (the app reads no fields of it from a Parcel).
package com.huawei.hms.location;

import android.os.Parcel;

public class ActivityConversionRequest {
    public ActivityConversionRequest(Parcel in) {}
}
