// Stand-in for Huawei HMS location lite's report sender (a shrunk name): keeps the reports it is handed in memory, sends nothing.
package com.huawei.location.lite.common.report;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class a_2 {
    private static final a_2 instance = new a_2();

    public final List<ReportBuilder> reports = new CopyOnWriteArrayList<>();
    public final List<ReportBuilder> onceReports = new CopyOnWriteArrayList<>();

    public static a_2 c() { return instance; }

    public void e(ReportBuilder report) { reports.add(report); }

    public void f(ReportBuilder report) { onceReports.add(report); }
}
