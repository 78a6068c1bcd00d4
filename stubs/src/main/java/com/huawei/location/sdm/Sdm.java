// Stand-in for Huawei HMS location kit's Sdm: the handler thread its sessions run on.
package com.huawei.location.sdm;

import android.os.Handler;
import android.os.HandlerThread;

public class Sdm {
    public Handler b;
    public HandlerThread e;
    public Thread f;
}
