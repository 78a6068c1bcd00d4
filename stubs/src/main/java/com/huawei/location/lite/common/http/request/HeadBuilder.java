// Stand-in for Huawei HMS location lite's http HeadBuilder (the app reads no fields of it from a Parcel).
package com.huawei.location.lite.common.http.request;

import android.os.Parcel;

public class HeadBuilder {
    public HeadBuilder(Parcel in) {}
}
