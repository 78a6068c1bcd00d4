/*
 * Present variant of BlockDiffCallback: it holds one value, isPresent always returns true and get
 * returns the value.
 */
package app.functional;

public final class CustomWebViewKeyListener extends BlockDiffCallback {
    private static final long serialVersionUID = 0;
    public final Object value;

    public CustomWebViewKeyListener(Object obj) {
        this.value = obj;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CustomWebViewKeyListener) {
            // The value must not be null, since equals and hashCode call methods on it.
            return this.value.equals(((CustomWebViewKeyListener) obj).value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode() + 1502476572;
    }

    @Override
    public final String toString() {
        String text = String.valueOf(this.value);
        // 13 reserves room for "Optional.of(" (12 characters) and the closing parenthesis.
        return new StringBuilder(text.length() + 13).append("Optional.of(").append(text).append(")").toString();
    }
}
