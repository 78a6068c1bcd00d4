/*
 * Reports a checkout event with one instanceId entry taken from the view instance ID, even when
 * that ID is null.
 */
package com.selviren.mobile.sdk.core.analytics.model.payload.checkout

import com.selviren.mobile.sdk.core.analytics.model.payload.AnalyticsPayload

internal data class CheckoutViewDetachedPayload(val viewInstanceID: String?) : AnalyticsPayload {
    override fun getEventType() = "checkout"

    override fun toMap(): LinkedHashMap<String, String?> {
        return linkedMapOf(Pair("instanceId", viewInstanceID))
    }
}
