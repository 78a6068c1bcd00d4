// The tracker's preferences and their language under the names the add-to-cart event (Klaviyo) reads.
package app.sync.handlers

import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs

internal val AnalyticsTracker.settings: SessionPrefs get() = sharedHelper

internal fun SessionPrefs.currentLanguage(): String = selectedLanguageCode ?: "en-US"
