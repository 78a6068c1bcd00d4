package app.search

/** The screen the text search was opened from; SearchTextState parcels it by name. */
enum class SearchTextOrigin {
    NAVIGATION,
    START_FEED,
    Plp,
    Main
}
