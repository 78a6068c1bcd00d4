package app.bridge

import kotlinx.coroutines.flow.MutableStateFlow

/** A search setting of the home screen: its name and its values (HINTS_FIELD: the search field's hints). */
data class SearchField(val fieldName: String?, val values: List<String>?)

/** The home screen's search settings; the screen shows the first hint of the latest ones. */
class HomeSearchInput {
    val responseSearchFields = MutableStateFlow<List<SearchField>>(emptyList())
}
