// Stand-in for Huawei HMS location lite's DownloadFileParam (the app reads no fields of it from a Parcel).
package com.huawei.location.lite.common.util.filedownload;

import android.os.Parcel;

public class DownloadFileParam {
    public DownloadFileParam(Parcel in) {}
}
