package app.productlisting

/** How a search was started; [query] is the source name that the listing state carries. */
enum class SearchSource(val query: String) {
    MANUAL("Manual"),
    AUTO_COMPLETE("AutoComplete")
}
