package app.product.action

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Product

/** A product card was tapped; highlighted opens its detail page marked as reached from a notice. */
data class ProductClickEvent(val product: Product?, val highlighted: Boolean) : BaseEvent()
