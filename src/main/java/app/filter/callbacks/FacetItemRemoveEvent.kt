/*
 * A CartEvent that carries one FacetItem; only its type sets it apart from FacetItemEvent.
 */
package app.filter.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.FacetItem

class FacetItemRemoveEvent(val item: FacetItem) : CartEvent()
