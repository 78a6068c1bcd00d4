package app.localization

/** What the country picker hands its listener after a country pick (a language pick hands a LanguageItem). */
object RemoveFromCartCoroutine
