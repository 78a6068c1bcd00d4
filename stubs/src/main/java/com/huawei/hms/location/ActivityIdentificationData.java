// Stand-in for Huawei HMS location kit's ActivityIdentificationData; the second argument is ignored (the app reads no fields of it from a Parcel).
package com.huawei.hms.location;

import android.os.Parcel;

public class ActivityIdentificationData {
    public ActivityIdentificationData(Parcel in, Object unused) {}
}
