/*
 * Supplier that calls the delegate set on its field once, caches the result and then drops the
 * delegate. toString takes a null delegate as the sign that the result is cached.
 */
package app.functional;

import java.util.Objects;

public final class LikeClickListener implements CustomWebViewClient {
    public volatile CustomWebViewClient delegate;
    public volatile boolean initialized;
    public Object value;

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    CustomWebViewClient supplier = this.delegate;
                    // A get before any delegate is assigned fails here with NullPointerException.
                    Objects.requireNonNull(supplier);
                    Object obj = supplier.get();
                    this.value = obj;
                    this.initialized = true;
                    // Clearing the delegate after the flag is set releases it; as a result,
                    // toString reports an instance never given a delegate as having returned null.
                    this.delegate = null;
                    return obj;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            StringBuilder sb = new StringBuilder(String.valueOf(this.value).length() + 25);
            sb.append("<supplier that returned ");
            sb.append(this.value);
            sb.append(">");
            obj = sb.toString();
        }
        StringBuilder result = new StringBuilder(String.valueOf(obj).length() + 19);
        result.append("Suppliers.memoize(");
        result.append(obj);
        result.append(")");
        return result.toString();
    }
}
