// Stand-in for Huawei HMS location lite's http BaseRequest (the app reads no fields of it from a Parcel).
package com.huawei.location.lite.common.http.request;

import android.os.Parcel;

public class BaseRequest {
    public BaseRequest(Parcel in) {}
}
