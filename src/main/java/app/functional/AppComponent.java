/*
 * Predicate contract: apply reports whether the given object is accepted.
 */
package app.functional;

public interface AppComponent {
    boolean apply(Object obj);
}
