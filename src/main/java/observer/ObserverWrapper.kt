package observer

/** The same observer under the other package name its callers use. */
typealias ObserverWrapper = observers.ObserverWrapper
