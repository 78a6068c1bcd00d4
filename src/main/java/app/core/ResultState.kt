package app.core

/** A cached read result; TaggedHandler.updateState keeps the one of higher priority. */
abstract class ResultState(@JvmField val priority: Int)
