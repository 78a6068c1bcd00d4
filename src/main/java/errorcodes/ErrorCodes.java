/*
 * Maps numeric error codes to names in a static, unmodifiable map built once at class load.
 * getErrorMessage returns the name for a code, or a fallback message for unknown codes.
 */
package errorcodes;

import parcels.ParcelUtils;

import app.util.AppHelpers;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ErrorCodes {
    public static final Map ERROR_MESSAGES;

    static {
        HashMap hashMap = new HashMap();
        ParcelUtils.putEntries(0, hashMap, "SUCCESS", 10000, "INTERNAL_ERROR");
        ParcelUtils.putEntries(10100, hashMap, "SCAN_RESULT_ERROR", 11000, "LOCATION_CLOUD_ERROR");
        ERROR_MESSAGES = Collections.unmodifiableMap(hashMap);
    }

    public static String getErrorMessage(int i) {
        String str = (String) ERROR_MESSAGES.get(Integer.valueOf(i));
        if (str != null) {
            return str;
        }
        // Unknown codes get text built by AppHelpers.appendInt from the code and the prefix.
        return AppHelpers.appendInt(i, "unknown error code:");
    }
}
