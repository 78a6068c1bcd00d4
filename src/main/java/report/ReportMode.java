/*
 * Three report modes: normal, always and close.
 */
package report;

public enum ReportMode {
    REPORT_NORMAL,
    REPORT_ALWAYS,
    REPORT_CLOSE
}
