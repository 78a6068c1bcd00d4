package app.pdp.actions

import android.content.Context
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.skydoves.balloon.Balloon

/**
 * The tooltip the add-to-bag button shows over the size list while no size is chosen: the page's
 * "/Choose/Size" text. It is dismissed with the page's lifecycle.
 */
object SizeTooltip {
    fun create(context: Context, fragment: ProductDetailFragment): Balloon =
        Balloon.Builder(context).apply {
            setLifecycleOwner(fragment)
            text = fragment.productDetailViewModel.localizationUtil.translate("/Choose/Size")
        }.build()
}
