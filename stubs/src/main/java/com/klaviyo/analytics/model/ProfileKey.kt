// Stand-in for Klaviyo's ProfileKey: the name of a profile attribute.
package com.klaviyo.analytics.model

sealed class ProfileKey(name: String) : Keyword(name) {
    object FIRST_NAME : ProfileKey("first_name")
    object LAST_NAME : ProfileKey("last_name")
    class CUSTOM(name: String) : ProfileKey(name)
}
