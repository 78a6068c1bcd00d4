// Stand-in for Huawei HMS network framework's Logger: formats and writes to Android's log.
package com.huawei.hms.framework.common;

import android.util.Log;

public final class Logger {
    private Logger() {}

    private static String format(String fmt, Object... args) {
        return args == null || args.length == 0 ? fmt : String.format(fmt, args);
    }

    public static void v(String tag, String fmt, Object... args) { Log.v(tag, format(fmt, args)); }

    public static void i(String tag, String fmt, Object... args) { Log.i(tag, format(fmt, args)); }

    public static void w(String tag, String fmt, Object... args) { Log.w(tag, format(fmt, args)); }
}
