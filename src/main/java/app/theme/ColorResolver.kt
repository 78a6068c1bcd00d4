package app.theme

/** The context colour reader of this package's callers. */
typealias ColorResolver = app.util2.ColorResolver
