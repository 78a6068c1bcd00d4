package app.pdp.actions

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.VariationModel

/** A size (variation) chosen on the product detail page or a size sheet. */
class VariationItem(val variation: VariationModel) :
    CartEvent()
