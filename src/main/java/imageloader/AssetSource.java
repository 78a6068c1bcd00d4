/*
 * Wraps an asset file descriptor as a BundleBuilder, so an asset can be passed where that type is
 * expected.
 */
package imageloader;

import android.content.res.AssetFileDescriptor;

import app.util4.BundleBuilder;

public final class AssetSource extends BundleBuilder {
    public final AssetFileDescriptor descriptor;

    public AssetSource(AssetFileDescriptor assetFileDescriptor) {
        this.descriptor = assetFileDescriptor;
    }
}
