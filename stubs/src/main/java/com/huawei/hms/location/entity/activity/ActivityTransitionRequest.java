// Stand-in for Huawei HMS location kit's ActivityTransitionRequest (the app reads no fields of it from a Parcel).
package com.huawei.hms.location.entity.activity;

import android.os.Parcel;

public class ActivityTransitionRequest {
    public ActivityTransitionRequest(Parcel in) {}
}
