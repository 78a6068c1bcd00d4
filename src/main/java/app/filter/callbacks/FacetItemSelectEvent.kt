/*
 * A CartEvent that carries one FacetItem; only its type sets it apart from the other facet item
 * events.
 */
package app.filter.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.FacetItem

class FacetItemSelectEvent(val item: FacetItem) : CartEvent()
