// Stand-in for the Klaviyo analytics SDK's entry point: keeps events, profile and push token in memory.
package com.klaviyo.analytics

import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.Profile
import com.klaviyo.analytics.model.ProfileKey
import java.io.Serializable
import java.util.Collections

object Klaviyo {
    /** Every event created, oldest first, for tests to read. */
    @JvmField
    val events: MutableList<Event> = Collections.synchronizedList(mutableListOf())

    /** The profile that events are attributed to; a new empty one after [resetProfile]. */
    @Volatile
    var currentProfile: Profile = Profile()

    @Volatile
    var lastPushToken: String? = null

    fun createEvent(event: Event): Klaviyo = apply { events.add(event) }

    fun setProfile(profile: Profile): Klaviyo = apply { currentProfile = profile }

    fun setProfileAttribute(key: ProfileKey, value: Serializable): Klaviyo =
        apply { currentProfile.setProperty(key, value) }

    fun setPushToken(pushToken: String): Klaviyo = apply { lastPushToken = pushToken }

    fun resetProfile(): Klaviyo = apply { currentProfile = Profile() }
}
