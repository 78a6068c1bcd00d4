/*
 * Single-method interface that supplies a long time value to its callers.
 */
package app.clock;

public interface TimeSource {
    long getTimeMillis();
}
