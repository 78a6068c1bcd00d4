// Stand-in for Huawei HMS client API's ErrorResultImpl: a call that failed before it reached HMS; a(...) are the accessors the app's code calls.
package com.huawei.hms.support.api;

import com.huawei.hms.support.api.client.Result;

public class ErrorResultImpl {
    private final Result result;

    public ErrorResultImpl(Result result) {
        this.result = result;
    }

    /** The failed call's result. */
    public static Result a(ErrorResultImpl call) {
        return call.result;
    }

    /** The result to hand to the callback: the given one (call and source are where it came from). */
    public static Result a(ErrorResultImpl call, Result result, ErrorResultImpl source) {
        return result;
    }
}
