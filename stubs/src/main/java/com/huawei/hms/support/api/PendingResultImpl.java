// Stand-in for Huawei HMS client API's PendingResultImpl: a call's result, set once and awaited through countLatch.
package com.huawei.hms.support.api;

import com.huawei.hms.core.aidl.g_2;
import com.huawei.hms.support.api.client.Result;
import java.util.concurrent.CountDownLatch;

public class PendingResultImpl<R extends Result, T extends g_2> {
    public final CountDownLatch countLatch = new CountDownLatch(1);
    private volatile int statusCode;
    private volatile g_2 entity;

    /** Sets the outcome; the caller then counts countLatch down. */
    public void setResult(int statusCode, g_2 entity) {
        this.statusCode = statusCode;
        this.entity = entity;
    }

    public int getStatusCode() { return statusCode; }

    public g_2 getEntity() { return entity; }
}
