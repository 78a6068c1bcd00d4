// Stand-in for the Klarna mobile SDK's KlarnaProductEvent: an action name with its parameters.
package com.selviren.mobile.sdk.api;

import java.util.Map;

public final class KlarnaProductEvent {
    /** The action, e.g. "change" or "complete". */
    public final String a;
    /** The action's parameters. */
    public final Map<String, Object> c;

    public KlarnaProductEvent(String action, Map<String, Object> params) {
        this.a = action;
        this.c = params;
    }
}
