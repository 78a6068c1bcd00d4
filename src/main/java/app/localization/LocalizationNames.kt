package app.localization

import app.core.TaggedHandler
import timber.log.Timber

/** The state observer under the name the language and translation loads give it. */
internal typealias AuthStateHandler = ViewModelStateObserver

/** The message-less log call of the state observer (Timber's forest). */
internal fun TaggedHandler.broadcast() = Timber.d(null as String?)
