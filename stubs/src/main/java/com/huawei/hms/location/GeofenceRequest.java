// Stand-in for Huawei HMS location kit's GeofenceRequest; the second argument is ignored (the app reads no fields of it from a Parcel).
package com.huawei.hms.location;

import android.os.Parcel;

public class GeofenceRequest {
    public GeofenceRequest(Parcel in, Object unused) {}
}
