/*
 * Holds one shared DefaultThreadPool, created when this class is initialized.
 */
package app.concurrency;

public abstract class ThreadPoolHolder {
    public static final DefaultThreadPool pool = new DefaultThreadPool();
}
