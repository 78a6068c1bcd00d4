/*
 * Immutable pair of an enabled flag and a maximum size; DEFAULT is disabled, with a size of 0.
 */
package imageloader;

public final class DecodeOptions {
    public static final DecodeOptions DEFAULT = new DecodeOptions(false, 0);
    public final boolean enabled;
    public final int maxSize;

    public DecodeOptions(boolean z, int i2) {
        this.enabled = z;
        this.maxSize = i2;
    }
}
