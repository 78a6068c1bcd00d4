/*
 * Wraps a path string as a BundleBuilder.
 */
package imageloader;

import app.util4.BundleBuilder;

public final class PathSource extends BundleBuilder {
    public final String path;

    public PathSource(String str) {
        this.path = str;
    }
}
