package app.concurrency;

import app.json.JsonDefaults;

/**
 * Abstract type that adds no members to JsonDefaults.
 */
public abstract class BaseDispatcher extends JsonDefaults {
}
