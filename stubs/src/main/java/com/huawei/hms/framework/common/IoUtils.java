// Stand-in for Huawei HMS network framework's IoUtils: closes streams quietly.
package com.huawei.hms.framework.common;

import android.util.Log;
import java.io.Closeable;
import java.io.IOException;

public final class IoUtils {
    private IoUtils() {}

    public static void closeSecure(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException e) {
            Log.w("IoUtils", "close failed: " + e);
        }
    }
}
