// Stand-in for Klaviyo's EventKey: the name of an event property.
package com.klaviyo.analytics.model

sealed class EventKey(name: String) : Keyword(name) {
    class CUSTOM(name: String) : EventKey(name)
}
