// Stand-in for Huawei HMS location lite's http ResponseInfo: a response's body.
package com.huawei.location.lite.common.http.response;

import android.os.Parcel;

public class ResponseInfo {
    private String responseString;

    public ResponseInfo() {}

    public ResponseInfo(Parcel in) {
        responseString = in.readString();
    }

    public String getResponseString() { return responseString; }

    public void setResponseString(String responseString) { this.responseString = responseString; }
}
