/*
 * Holds one shared JsonConfig instance that callers can use as the default.
 */
package app.json;

public abstract class JsonDefaults {
    /**
     * Shared default instance.
     */
    public static final JsonConfig DEFAULT = new JsonConfig();

}
