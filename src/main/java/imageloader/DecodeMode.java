/*
 * Two fixed decode modes, LOW with value 0 and HIGH with value 1.
 */
package imageloader;

public final class DecodeMode {
    public static final DecodeMode HIGH;
    public static final DecodeMode LOW;
    public final int value;

    public DecodeMode(int i2) {
        this.value = i2;
    }

    static {
        LOW = new DecodeMode(0);
        HIGH = new DecodeMode(1);
    }
}
