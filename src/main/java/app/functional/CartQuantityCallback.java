/*
 * Serializable supplier that calls its delegate once, on the first get, and returns that cached
 * result from then on. toString shows the cached result once it exists, and the delegate before
 * that.
 */
package app.functional;

import java.io.Serializable;

public final class CartQuantityCallback implements CustomWebViewClient, Serializable {
    private static final long serialVersionUID = 0;
    public final CustomWebViewClient delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and asks the delegate again.
     */
    public transient volatile boolean initialized;
    public transient Object value;

    public CartQuantityCallback(CustomWebViewClient customWebViewClient) {
        this.delegate = customWebViewClient;
    }

    @Override
    public final Object get() {
        // The volatile flag is checked once without the lock and again inside it. The flag is
        // written after value, so a thread that sees it true also sees the stored result.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.initialized) {
            StringBuilder sb = new StringBuilder(String.valueOf(this.value).length() + 25);
            sb.append("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        // 19 covers "Suppliers.memoize(" (18 characters) and ")"; the 25 above covers "<supplier
        // that returned " and ">".
        StringBuilder result = new StringBuilder(String.valueOf(obj).length() + 19);
        result.append("Suppliers.memoize(");
        result.append(obj);
        result.append(")");
        return result.toString();
    }
}
