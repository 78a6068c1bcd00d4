package app.util

/** The backend date reader and formatter. */
typealias DateParser = dates.DateParser
