package app.pdp.actions

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.UspsItem

/** A tapped row of the product USP list. */
class UspsListItem(val usp: UspsItem) :
    CartEvent() {
    /** The page the row links to. */
    val url: String? get() = usp.uri
}
