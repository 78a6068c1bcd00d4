// Stand-in for Klaviyo's Event: a metric with its properties.
package com.klaviyo.analytics.model

import java.io.Serializable

class Event @JvmOverloads constructor(val metric: EventMetric, properties: Map<EventKey, Serializable?>? = null) {
    val properties: MutableMap<EventKey, Serializable?> = LinkedHashMap(properties ?: emptyMap())

    fun setProperty(key: EventKey, value: Serializable?): Event = apply { properties[key] = value }

    operator fun get(key: EventKey): Serializable? = properties[key]

    override fun toString() = "Event(${metric.name}, $properties)"
}
