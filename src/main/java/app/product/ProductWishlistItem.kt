/*
 * Wraps one Product as a CartEvent, a type separate from ProductCartItem.
 */
package app.product

import app.productlisting.CartEvent
import com.lanvifen.androidapp.data.model.Product

class ProductWishlistItem(val item: Product) : CartEvent()
