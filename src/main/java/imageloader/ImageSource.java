package imageloader;

import Me.z_2;

import app.util4.BundleBuilder;

/**
 * Closeable view of image data that exposes its file system, path, metadata and a source to read
 * it.
 */
public interface ImageSource extends AutoCloseable {
    Me.n_2 getFileSystem();

    BundleBuilder getMetadata();

    z_2 getPath();

    Me.j_2 source();
}
