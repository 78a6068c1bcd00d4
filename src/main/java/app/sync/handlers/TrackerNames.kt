// The tracker preferences' language as the add-to-cart event (Klaviyo) reads it.
package app.sync.handlers

import app.analytics.SessionPrefs

internal fun SessionPrefs.currentLanguage(): String = selectedLanguageCode ?: "en-US"
