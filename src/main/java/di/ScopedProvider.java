/*
 * Narrows javax.inject.Provider to Object results, so providers of any type can be stored and
 * wrapped alike.
 */
package di;

import javax.inject.Provider;

public interface ScopedProvider extends Provider<Object> {
}
