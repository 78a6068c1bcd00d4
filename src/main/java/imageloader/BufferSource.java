/*
 * Wraps a ByteBuffer as a BundleBuilder, letting in-memory bytes travel as that type.
 */
package imageloader;

import app.util4.BundleBuilder;

import java.nio.ByteBuffer;

public final class BufferSource extends BundleBuilder {
    public final ByteBuffer buffer;

    public BufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
