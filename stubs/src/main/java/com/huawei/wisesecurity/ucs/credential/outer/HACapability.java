// Stand-in for Huawei HMS UCS credential kit's HACapability: the app's sink for the kit's analytics reports.
package com.huawei.wisesecurity.ucs.credential.outer;

import analytics.ReportBuilder;
import android.content.Context;

public interface HACapability {
    void onEvent(Context context, String eventId, ReportBuilder builder);
}
