// Stand-in for Huawei HMS activity recognition's ClientInfo (the app reads no fields of it from a Parcel).
package com.huawei.location.base.activity.entity;

import android.os.Parcel;

public class ClientInfo {
    public ClientInfo(Parcel in) {}
}
