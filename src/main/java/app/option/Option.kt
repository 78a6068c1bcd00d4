package app.option

/** A value that may be absent; EventCallback emits the first one that is not NoOption. */
interface Option

/** The absent Option. */
object NoOption : Option
