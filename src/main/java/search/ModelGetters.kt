/*
 * Each function returns the same-named property of its receiver unchanged, with no conversion or
 * null handling. A change to a model property's type therefore reaches every caller directly.
 */
package search

import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.OrderLineItems
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.VariationModel

// The models' properties under the getter names the adapter's rows read.

internal fun OrderLineItems.getName() = name
internal fun OrderLineItems.getBrandName() = brandName
internal fun OrderLineItems.getColor() = color
internal fun OrderLineItems.getSize() = size
internal fun OrderLineItems.getArticleNumber() = articleNumber
internal fun OrderLineItems.getImageUrl() = imageUrl
internal fun OrderLineItems.getQuantity() = quantity
internal fun OrderLineItems.getDiscountedPrice() = discountedPrice
internal fun OrderLineItems.getTotalPrice() = totalPrice
internal fun OrderLineItems.getCurrencyCode() = currencyCode

/**
 * CartItem and OrderLineItems both get getSize, getImageUrl and getQuantity. These are extensions
 * on different receivers, so which one runs depends on the static type of the item at the call
 * site.
 */
internal fun CartItem.getSize() = size
internal fun CartItem.getImageUrl() = imageUrl
internal fun CartItem.getQuantity() = quantity
internal fun CartItem.getError() = error

/**
 * isSelected keeps the boolean is-prefix instead of a get-prefix.
 */
internal fun VariationModel.getSize() = size
internal fun VariationModel.getStockLevel() = stockLevel
internal fun VariationModel.isSelected() = isSelected

internal fun Product.getName() = name

