package app.extensions

/** The context colour, drawable and inflater reader of this package's callers. */
typealias ContextUtils = app.util2.ColorResolver
