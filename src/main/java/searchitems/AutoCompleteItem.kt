package searchitems

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse

/** A tap on an autocomplete suggestion of the text search. */
class AutoCompleteItem(val item: SearchAutoCompleteResponse) : BaseEvent() {
    /** The suggestion under the name ActionCallback reads. */
    val suggestion get() = item
}
