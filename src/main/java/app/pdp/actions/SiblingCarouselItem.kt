package app.pdp.actions

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.SiblingModel

/** A colour sibling chosen in the sibling carousel. */
class SiblingCarouselItem(val sibling: SiblingModel) :
    CartEvent() {
    /** The chosen sibling, as the sheets' dispatch names it. */
    val selection: SiblingModel get() = sibling
}
