// Stand-in for the Klarna mobile SDK's KlarnaResourceEndpoint (which Klarna region serves the view).
package com.selviren.mobile.sdk.api;

public enum KlarnaResourceEndpoint {
    DEFAULT
}
