package app.product.action

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Product

/** A card's like button was tapped: liked is the product's new state. */
data class FavoriteLikeEvent(val product: Product?, val liked: Boolean) : BaseEvent()
