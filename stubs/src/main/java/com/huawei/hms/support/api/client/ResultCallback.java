// Stand-in for Huawei HMS client API's ResultCallback: receives a call's result.
package com.huawei.hms.support.api.client;

public interface ResultCallback<R extends Result> {
    void onResult(R result);
}
