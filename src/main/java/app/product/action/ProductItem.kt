/*
 * Cart event carrying only a product, as sent by ProductActionDispatcher.
 */
package app.product.action

import app.productlisting.CartEvent

import com.lanvifen.androidapp.data.model.Product

class ProductItem(val product: Product) : CartEvent()
