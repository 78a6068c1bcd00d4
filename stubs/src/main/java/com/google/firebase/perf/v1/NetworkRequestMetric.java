// Stand-in for Firebase Performance's NetworkRequestMetric: the name and value of a network request.
package com.google.firebase.perf.v1;

public class NetworkRequestMetric {
    public final String name;
    public final long value;

    public NetworkRequestMetric(String name, long value) {
        this.name = name;
        this.value = value;
    }
}
