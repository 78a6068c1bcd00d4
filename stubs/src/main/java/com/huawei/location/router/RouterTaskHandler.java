// Stand-in for Huawei HMS location kit's RouterTaskHandler: a handler on its own thread that runs routed tasks.
package com.huawei.location.router;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

public class RouterTaskHandler extends Handler {
    /** The argument is ignored. */
    public RouterTaskHandler(Object unused) {
        super(newLooper());
    }

    private static Looper newLooper() {
        HandlerThread thread = new HandlerThread("RouterTaskHandler");
        thread.start();
        return thread.getLooper();
    }
}
