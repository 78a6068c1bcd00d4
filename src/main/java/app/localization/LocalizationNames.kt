package app.localization


/** The state observer under the name the language and translation loads give it. */
internal typealias AuthStateHandler = ViewModelStateObserver
