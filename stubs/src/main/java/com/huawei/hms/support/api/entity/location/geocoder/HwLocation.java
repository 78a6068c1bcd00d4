// Stand-in for Huawei HMS geocoder's HwLocation (the app reads no fields of it from a Parcel).
package com.huawei.hms.support.api.entity.location.geocoder;

import android.os.Parcel;

public class HwLocation {
    public HwLocation(Parcel in) {}
}
