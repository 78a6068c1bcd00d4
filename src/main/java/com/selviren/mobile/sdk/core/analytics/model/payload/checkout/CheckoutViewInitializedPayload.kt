/*
 * Turns a return URL, resource endpoint and view instance ID into a three-entry checkout analytics
 * map.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.api.KlarnaResourceEndpoint
import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class CheckoutViewInitializedPayload(
    val returnURL: String?,
    val resourceEndpoint: KlarnaResourceEndpoint,
    val viewInstanceID: String?
) : AnalyticsPayload {
    override fun getEventType() = "checkout"

    override fun toMap(): LinkedHashMap<String, String?> {
        // linkedMapOf keeps this key order, the endpoint contributes only its name, and a null URL
        // or ID stays in the map as a null value.
        return linkedMapOf(
            "returnUrl" to returnURL,
            "resourceEndpoint" to resourceEndpoint.name,
            "instanceId" to viewInstanceID
        )
    }
}
