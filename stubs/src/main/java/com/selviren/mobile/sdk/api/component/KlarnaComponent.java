// Stand-in for the Klarna mobile SDK's KlarnaComponent (the view that sends an event).
package com.selviren.mobile.sdk.api.component;

public interface KlarnaComponent {}
