// Stand-in for Huawei HMS client API's Result: a call's outcome with its status.
package com.huawei.hms.support.api.client;

public abstract class Result {
    private Status status;

    public Status getStatus() { return status; }

    public void setStatus(Status status) { this.status = status; }
}
