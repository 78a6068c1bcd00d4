// Stand-in for Klaviyo's Profile: who events are attributed to, with custom attributes.
package com.klaviyo.analytics.model

import java.io.Serializable

class Profile @JvmOverloads constructor(
    val externalId: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null,
    properties: Map<ProfileKey, Serializable>? = null,
) {
    val properties: MutableMap<ProfileKey, Serializable> = LinkedHashMap(properties ?: emptyMap())

    fun setProperty(key: ProfileKey, value: Serializable): Profile = apply { properties[key] = value }

    override fun toString() = "Profile($externalId, $email, $phoneNumber, $properties)"
}
