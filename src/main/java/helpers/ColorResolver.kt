package helpers

/** The context helpers this package's callers name (isAvailable: a network connection is up). */
typealias ColorResolver = app.util2.ColorResolver
