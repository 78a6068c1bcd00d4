// Stand-in for Huawei HMS location lite's HttpConfigInfo (the app reads no fields of it from a Parcel).
package com.huawei.location.lite.common.http;

import android.os.Parcel;

public class HttpConfigInfo {
    public HttpConfigInfo(Parcel in) {}
}
