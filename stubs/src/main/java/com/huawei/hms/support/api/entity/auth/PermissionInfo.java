// Stand-in for Huawei HMS auth's PermissionInfo (the app reads no fields of it from a Parcel).
package com.huawei.hms.support.api.entity.auth;

import android.os.Parcel;

public class PermissionInfo {
    public PermissionInfo(Parcel in) {}
}
