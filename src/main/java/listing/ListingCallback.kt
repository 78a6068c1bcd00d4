package listing

import app.data.enums.ProductSource

/** Told the product source a listing's ProductSourceFlow hands on. */
fun interface ListingCallback {
    fun onSource(source: ProductSource)
}
