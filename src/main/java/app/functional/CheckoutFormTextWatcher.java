/*
 * Serializable predicate that accepts an object only when every predicate in its list accepts it,
 * checking them in list order.
 */
package app.functional;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public final class CheckoutFormTextWatcher implements AppComponent, Serializable {
    private static final long serialVersionUID = 0;
    public final List predicates;

    public CheckoutFormTextWatcher(List list) {
        this.predicates = list;
    }

    @Override
    public final boolean apply(Object obj) {
        int i = 0;
        while (true) {
            List list = this.predicates;
            // Reaching the end means none rejected, so an empty list accepts everything.
            if (i >= list.size()) {
                return true;
            }
            // Stops at the first rejection; later predicates are not called.
            if (!((AppComponent) list.get(i)).apply(obj)) {
                return false;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CheckoutFormTextWatcher) {
            return this.predicates.equals(((CheckoutFormTextWatcher) obj).predicates);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Derived from the list's hash, so lists with equal elements give equal hashes, matching
        // equals.
        return this.predicates.hashCode() + 306654252;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Predicates.and(");
        List list = this.predicates;
        boolean first = true;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            // Commas go only between entries, without spaces: predicates p and q print as
            // "Predicates.and(p,q)".
            if (!first) {
                sb.append(',');
            }
            sb.append(next);
            first = false;
        }
        sb.append(')');
        return sb.toString();
    }
}
