package app.localization

import com.lanvifen.androidapp.core.BaseEvent

/** The onboarding's confirmation of the chosen language (EventDispatchAdapter ONBOARDING). */
class LanguageConfirmedItem : BaseEvent()
