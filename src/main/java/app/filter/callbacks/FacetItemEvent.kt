/*
 * A CartEvent subclass that carries a single FacetItem and nothing else.
 */
package app.filter.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.FacetItem

class FacetItemEvent(val item: FacetItem) : CartEvent()
