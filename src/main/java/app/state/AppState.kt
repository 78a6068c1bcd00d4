package app.state

/** Process-wide flags: a sign-out sets needsReload so the screens reload their user data. */
object AppState {
    @JvmStatic
    var needsReload = false
}
