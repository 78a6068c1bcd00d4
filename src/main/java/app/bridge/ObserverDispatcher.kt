package app.bridge

/** The search screen's name for the function-wrapping observer. */
typealias ObserverDispatcher = FunctionObserver
