// Stand-in for Firebase Performance's TransportManager: keeps the metrics it is handed in memory, sends nothing.
package com.google.firebase.perf.transport;

import com.google.firebase.perf.v1.ApplicationProcessState;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.TraceMetric;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TransportManager {
    public record Logged(Object metric, ApplicationProcessState state) {}

    public final List<Logged> logged = new CopyOnWriteArrayList<>();

    /**
     * Each metric is only appended to logged here; the real manager sends metrics on to Firebase.
     */
    public static void c(TransportManager manager, TraceMetric metric, ApplicationProcessState state) {
        manager.logged.add(new Logged(metric, state));
    }

    public static void d(TransportManager manager, NetworkRequestMetric metric, ApplicationProcessState state) {
        manager.logged.add(new Logged(metric, state));
    }

    public static void f(TransportManager manager, GaugeMetric metric, ApplicationProcessState state) {
        manager.logged.add(new Logged(metric, state));
    }
}
