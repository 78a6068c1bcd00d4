package app.filter.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.SortItem

/**
 * Event carrying the SortItem that was chosen, sent as a CartEvent.
 */
class SortItemEvent(val item: SortItem) : CartEvent()
