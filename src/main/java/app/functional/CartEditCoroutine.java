/*
 * Serializable supplier that always returns the object given at construction, with equality,
 * hashing and text based on that object.
 */
package app.functional;

import common.ColorResolver;

import java.io.Serializable;
import java.util.Arrays;

public final class CartEditCoroutine implements CustomWebViewClient, Serializable {
    private static final long serialVersionUID = 0;
    public final Object instance;

    public CartEditCoroutine(Object obj) {
        this.instance = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CartEditCoroutine) {
            return ColorResolver.equal(this.instance, ((CartEditCoroutine) obj).instance);
        }
        return false;
    }

    @Override
    public final Object get() {
        return this.instance;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a one-element array hashes null as 0, giving 31 for a null
        // instance.
        return Arrays.hashCode(new Object[]{this.instance});
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.instance);
        // The capacity 22 is the 21 characters of "Suppliers.ofInstance(" plus the closing
        // parenthesis.
        return new StringBuilder(text.length() + 22).append("Suppliers.ofInstance(").append(text).append(")").toString();
    }
}
