// Stand-in for Huawei HMS core's DataBuffer: a URI, a protocol version and two bundles (header and body) passed to HMS.
package com.huawei.hms.core.aidl;

import android.os.Bundle;

public class DataBuffer {
    public String a;
    public Bundle b;
    public int c;
    public Bundle d;

    /** The argument is ignored. */
    public DataBuffer(int unused) {}
}
