/*
 * Declares no members, so implementing it adds only a type and no methods to provide.
 */
package app.filter.callbacks;

public interface FilterMarker {
}
