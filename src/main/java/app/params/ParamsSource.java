/*
 * Contract for anything that can produce an ordered parameter map.
 */
package app.params;

import java.util.LinkedHashMap;

public interface ParamsSource {
    LinkedHashMap build();
}
