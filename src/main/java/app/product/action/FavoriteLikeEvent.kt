package app.product.action

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Product

/** A product's like button was tapped; [liked] is what the row showed when it was sent. */
class FavoriteLikeEvent(val product: Product?, val liked: Boolean) : BaseEvent()
