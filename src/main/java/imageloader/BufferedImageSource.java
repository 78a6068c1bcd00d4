/*
 * Image source backed by a path on a file system. It creates a readable source for the path on
 * first request and reuses it afterwards. One lock guards the closed flag and the cached source,
 * so source, getPath and close can be called from different threads. After close, source and
 * getPath throw IllegalStateException, while getFileSystem and getMetadata still return their
 * values. Closing shuts the cached source, if one was created, and then the extra closeable passed
 * in.
 */
package imageloader;

import Me.D_2;
import Me.z_2;

import app.util4.BundleBuilder;

public final class BufferedImageSource implements ImageSource {
    public final AutoCloseable closeable;
    public final Me.n_2 fileSystem;
    public D_2 bufferedSource;
    public boolean closed;
    public final String key;
    public final Object lock;
    public final BundleBuilder metadata;
    public final z_2 path;

    public BufferedImageSource(z_2 path, Me.n_2 fileSystem, String key, AutoCloseable autoCloseable, BundleBuilder bundleBuilder) {
        this.path = path;
        this.fileSystem = fileSystem;
        this.key = key;
        this.closeable = autoCloseable;
        this.metadata = bundleBuilder;
        // A private lock object is used rather than this, so outside code cannot hold the lock.
        this.lock = new Object();
    }

    @Override
    public final void close() {
        synchronized (this.lock) {
            // The flag is set first, so later calls to source or getPath fail even if a close
            // below throws.
            this.closed = true;
            D_2 bufferedSource = this.bufferedSource;
            if (bufferedSource != null) {
                // Checked exceptions from either close are ignored, but a RuntimeException leaves
                // the method at once, before any later close runs.
                try {
                    bufferedSource.close();
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception unused) {
                }
            }
            AutoCloseable autoCloseable = this.closeable;
            if (autoCloseable != null) {
                try {
                    autoCloseable.close();
                } catch (RuntimeException e2) {
                    throw e2;
                } catch (Exception unused2) {
                }
            }
        }
    }

    @Override
    public final Me.n_2 getFileSystem() {
        return this.fileSystem;
    }

    @Override
    public final BundleBuilder getMetadata() {
        return this.metadata;
    }

    @Override
    public final z_2 getPath() {
        z_2 path;
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            path = this.path;
        }
        return path;
    }

    @Override
    public final Me.j_2 source() {
        synchronized (this.lock) {
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            D_2 bufferedSource = this.bufferedSource;
            // Repeated calls return the same cached object instead of opening the path again.
            if (bufferedSource != null) {
                return bufferedSource;
            }
            D_2 buffer = g9.e_2.b(this.fileSystem.k(this.path));
            this.bufferedSource = buffer;
            return buffer;
        }
    }
}
