package app.functions

/** A block run for its result. */
typealias BlockFunction = () -> Any?
