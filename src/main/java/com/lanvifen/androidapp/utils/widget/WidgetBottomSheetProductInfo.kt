package com.lanvifen.androidapp.utils.widget

import E1.e_2
import E1.j_2
import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.state.ProductInfoState
import databinding.WidgetBottomSheetProductInfoBinding
import extensions.layoutInflater
import s1.s_2
import s1.w_2

class WidgetBottomSheetProductInfo(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding = DataBindingUtil.inflate<WidgetBottomSheetProductInfoBinding>(
        context.layoutInflater(),
        R.layout.widget_bottom_sheet_product_info,
        this,
        true
    )

    /**
     * The builder receives the image URL and the target view before the request is built and
     * handed to the loader.
     */
    fun setState(state: ProductInfoState) {
        val image = binding.image
        val imageUrl = state.image
        val imageLoader = w_2.a(image.context)
        val requestBuilder = e_2(image.context)
        requestBuilder.c = imageUrl
        j_2.b(requestBuilder, image)
        val request = requestBuilder.a()
        (imageLoader as s_2).b(request)
        // title goes into subtitleView and description into titleView; keep this mapping when
        // editing the layout.
        binding.subtitleView.text = state.title
        binding.titleView.text = state.description
    }
}
