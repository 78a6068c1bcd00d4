package crashguard

/** The crash shield the instrumented classes of this package call. */
typealias CrashGuard = app.crash.CrashGuard
