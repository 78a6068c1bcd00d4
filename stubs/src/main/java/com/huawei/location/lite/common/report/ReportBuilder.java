// Stand-in for Huawei HMS location lite's ReportBuilder: an error report with its error code and time taken.
package com.huawei.location.lite.common.report;

import android.os.SystemClock;

public class ReportBuilder {
    private final long startTime = SystemClock.elapsedRealtime();
    private String errorCode;
    private long costTime;

    public void setErrorCode(String errorCode) { this.errorCode = errorCode; }

    /** Sets the time taken since this builder was made. */
    public void setCostTime() { costTime = SystemClock.elapsedRealtime() - startTime; }

    public String getErrorCode() { return errorCode; }

    public long getCostTime() { return costTime; }
}
