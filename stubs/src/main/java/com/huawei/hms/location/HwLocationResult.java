// Stand-in for Huawei HMS location kit's HwLocationResult (the app reads no fields of it from a Parcel).
package com.huawei.hms.location;

import android.os.Parcel;

public class HwLocationResult {
    public HwLocationResult(Parcel in) {}
}
