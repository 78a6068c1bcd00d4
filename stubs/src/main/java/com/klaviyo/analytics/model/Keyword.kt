// Stand-in for Klaviyo's named keys (metrics, event and profile keys): equal when their names are.
package com.klaviyo.analytics.model

abstract class Keyword(val name: String) {
    override fun equals(other: Any?) = other is Keyword && other.javaClass.superclass == javaClass.superclass && other.name == name
    override fun hashCode() = name.hashCode()
    override fun toString() = name
}
