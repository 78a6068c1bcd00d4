// Stand-in for Firebase Performance's GaugeMetric: the name and value of a gauge (CPU, memory).
package com.google.firebase.perf.v1;

public class GaugeMetric {
    public final String name;
    public final long value;

    public GaugeMetric(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
