// Stand-in for Klaviyo's EventMetric: the metric (event name) of an Event.
package com.klaviyo.analytics.model

sealed class EventMetric(name: String) : Keyword(name) {
    object OPENED_APP : EventMetric("Opened App")
    object VIEWED_PRODUCT : EventMetric("Viewed Product")
    object ADDED_TO_CART : EventMetric("Added to Cart")
    object STARTED_CHECKOUT : EventMetric("Started Checkout")
    class CUSTOM(name: String) : EventMetric(name)
}
