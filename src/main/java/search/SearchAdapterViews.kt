package search

import app.databinding.DetailBinding2
import app.databinding.ItemIconTextBaseBinding
import app.orderdetail.OrderDetailState2

// The size row's views (item_cart_size) under the names the adapter uses.

internal val ItemIconTextBaseBinding.titleView get() = labelTitle
internal val ItemIconTextBaseBinding.subtitleView get() = labelValue
internal val ItemIconTextBaseBinding.iconView get() = imageBar

// The order product row's views (item_order_product) under the names the adapter uses: brand,
// name, discounted and total price, the group of the total price and its strike line, quantity,
// colour, size, article number.
internal val DetailBinding2.titleView get() = orderDetailTitle
internal val DetailBinding2.captionView get() = summaryText
internal val DetailBinding2.container get() = priceText
internal val DetailBinding2.subtitleView get() = billingText
internal val DetailBinding2.divider get() = itemsGroup
internal val DetailBinding2.quantityText get() = itemCountText
internal val DetailBinding2.colorText get() = statusText2
internal val DetailBinding2.sizeText get() = shippingText
internal val DetailBinding2.articleNumberText get() = dateText
internal val DetailBinding2.imgProduct get() = iconView
/** The cart row's "not enough stock" mark. */
internal val DetailBinding2.imgInsufficientStock get() = statusIcon
internal val DetailBinding2.model get() = mModel
internal fun DetailBinding2.setModel(model: OrderDetailState2) { mModel = model }
/** The row's item, as the order row state holds it. */
internal val OrderDetailState2.item get() = observables
