// Stand-in for Huawei HMS VDR (dead reckoning) location algorithm wrapper: holds its context and config; no algorithm runs here.
package com.huawei.riemann.gnsslocation.core;

import android.content.Context;

public class VdrLocationAlgoWrapper {
    /** The shared wrapper, made under lock b. */
    public static volatile VdrLocationAlgoWrapper a;
    public static final Object b = new Object();

    public final Context context;
    public final String config;

    public VdrLocationAlgoWrapper(Context context, String config) {
        this.context = context;
        this.config = config;
    }
}
