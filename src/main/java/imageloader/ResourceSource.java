/*
 * Pairs a resource name with an int size as a BundleBuilder.
 */
package imageloader;

import app.util4.BundleBuilder;

public final class ResourceSource extends BundleBuilder {
    public final String name;
    public final int size;

    public ResourceSource(String str, int i2) {
        this.name = str;
        this.size = i2;
    }
}
