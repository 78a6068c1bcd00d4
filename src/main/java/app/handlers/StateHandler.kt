package app.handlers

/** A screen's handler of one load state (loading, error, empty or the loaded value). */
typealias StateHandler = (Any?) -> Unit
