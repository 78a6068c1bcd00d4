// Stand-in for the Klarna mobile SDK's AnalyticsPayload: an analytics event type with its values.
package com.selviren.mobile.sdk.core.analytics.model.payload

interface AnalyticsPayload {
    fun getEventType(): String

    fun toMap(): Map<String, String?>
}
