/*
 * Shows a product's image, title and description in a bottom sheet row. Its layout is inflated
 * into this view on construction, and setState fills it from a ProductInfoState, loading the image
 * asynchronously with Coil.
 */
package com.lanvifen.androidapp.utils.widget

import coil.Coil
import coil.request.ImageRequest
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.state.ProductInfoState
import app.databinding.TextItemBindingBase as WidgetBottomSheetProductInfoBinding
import extensions.layoutInflater

class WidgetBottomSheetProductInfo(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    private val binding = DataBindingUtil.inflate<WidgetBottomSheetProductInfoBinding>(
        context.layoutInflater(),
        R.layout.widget_bottom_sheet_product_info,
        this,
        true
    )

    fun setState(state: ProductInfoState) {
        val image = binding.image
        val imageUrl = state.image
        val imageLoader = Coil.imageLoader(image.context)
        val requestBuilder = ImageRequest.Builder(image.context)
        requestBuilder.data(imageUrl)
        requestBuilder.target(image)
        val request = requestBuilder.build()
        // enqueue returns at once; Coil sets the image on the target view when loading finishes.
        imageLoader.enqueue(request)
        // The title goes into subtitleView and the description into titleView.
        binding.subtitleView.text = state.title
        binding.titleView.text = state.description
    }
}

// The product image in its binding (widget_bottom_sheet_product_info builds ProductCardBinding2).
private val WidgetBottomSheetProductInfoBinding.image get() = iconView
