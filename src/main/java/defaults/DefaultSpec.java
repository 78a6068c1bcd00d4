/*
 * Single shared instance of OrderStatusMaps, created when the class loads.
 */
package defaults;

public final class DefaultSpec extends OrderStatusMaps {
    public static final DefaultSpec INSTANCE = new DefaultSpec();
}
