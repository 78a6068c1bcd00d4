/*
 * Abstract base type that adds no members to what it inherits from JsonDefaults.
 */
package app.base;

import app.json.JsonDefaults;

public abstract class BaseHolder extends JsonDefaults {
}
