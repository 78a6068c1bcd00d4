/*
 * A cart event that carries a selected variation model, also readable as variation.
 */
package cart.callbacks

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.VariationModel

class VariationSelectedEvent(
    val variationModel: VariationModel
) : CartEvent() {
    val variation: VariationModel get() = variationModel
}
