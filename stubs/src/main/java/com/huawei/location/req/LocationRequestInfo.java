// Stand-in for Huawei HMS location kit's LocationRequestInfo (the app reads no fields of it from a Parcel).
package com.huawei.location.req;

import android.os.Parcel;

public class LocationRequestInfo {
    public LocationRequestInfo(Parcel in) {}
}
