// Stand-in for Huawei HMS location kit's HWLocation (the app reads no fields of it from a Parcel).
package com.huawei.hms.location;

import android.os.Parcel;

public class HWLocation {
    public HWLocation(Parcel in) {}
}
