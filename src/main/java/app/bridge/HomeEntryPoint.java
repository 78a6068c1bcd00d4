/*
 * Empty marker type that HiltFragmentBase casts the home fragment's component to on first attach.
 */
package app.bridge;

public interface HomeEntryPoint {
}
