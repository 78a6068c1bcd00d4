package app.helpers

/** The context colour and drawable reader of this package's callers. */
typealias ColorResolver = app.util2.ColorResolver
