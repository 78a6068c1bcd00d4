/*
 * A CartEvent subclass that carries a single Facet and nothing else.
 */
package app.filter.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.Facet

class FacetEvent(val item: Facet) : CartEvent()
