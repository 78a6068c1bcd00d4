// Stand-in for the Klarna mobile SDK's KlarnaEventHandler: receives the checkout view's events.
package com.selviren.mobile.sdk.api;

import com.selviren.mobile.sdk.api.component.KlarnaComponent;

public interface KlarnaEventHandler {
    /** An event sent by the component. */
    void l(KlarnaComponent component, KlarnaProductEvent event);
}
