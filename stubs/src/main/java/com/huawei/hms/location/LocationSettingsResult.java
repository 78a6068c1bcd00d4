// Stand-in for Huawei HMS location kit's LocationSettingsResult (the app reads no fields of it from a Parcel).
package com.huawei.hms.location;

import android.os.Parcel;

public class LocationSettingsResult {
    public LocationSettingsResult(Parcel in) {}
}
