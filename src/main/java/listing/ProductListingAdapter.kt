package listing

import com.lanvifen.androidapp.data.model.Product

/** Told which product of a bundle-shop list (WidgetBundleShop) was tapped. */
fun interface ProductListingAdapter {
    fun onProductClick(product: Product)
}
