// Stand-in for Firebase Performance's TraceMetric: the name and value of a trace.
package com.google.firebase.perf.v1;

public class TraceMetric {
    public final String name;
    public final long value;

    public TraceMetric(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
