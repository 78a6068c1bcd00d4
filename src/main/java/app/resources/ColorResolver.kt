package app.resources

/** The context colour and drawable reader of this package's callers. */
typealias ColorResolver = app.util2.ColorResolver
