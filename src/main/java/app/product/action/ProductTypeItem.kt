/*
 * Cart event carrying a product with its feed source, selected flag and list index.
 */
package app.product.action

import app.feed.FeedSource

import app.productlisting.CartEvent

import com.lanvifen.androidapp.data.model.Product

class ProductTypeItem(
    val product: Product,
    val type: FeedSource,
    val selected: Boolean,
    val index: Int,
) : CartEvent()
