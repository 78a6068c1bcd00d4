package app.compat

/** The context helpers of this package's callers (startForegroundService ...). */
typealias ColorResolver = androidx.core.content.ContextCompat
