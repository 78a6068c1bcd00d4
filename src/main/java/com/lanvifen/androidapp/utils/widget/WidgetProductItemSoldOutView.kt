/*
 * Shows sold-out details for a product item: two text lines, with the whole row shown or removed
 * depending on the sold-out flag.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.databinding.LabelRowBinding as WidgetProductItemSoldOutViewBinding
import extensions.layoutInflater

class WidgetProductItemSoldOutView(context: Context, attrs: AttributeSet?):
    ConstraintLayout(context, attrs, 0) {

    val binding = DataBindingUtil.inflate<WidgetProductItemSoldOutViewBinding>(
        context.layoutInflater(),
        R.layout.widget_product_item_sold_out_view,
        this,
        true
    )

    fun setSoldOutInfo(info1: String?, info2: SpannableString?, isSoldOut: Boolean) {
        // Both texts are set even when the row is hidden, so they are already current when it is
        // shown again.
        binding.valueView.text = info1
        binding.titleView.text = info2
        binding.rootView.visibility =
            if (isSoldOut) View.VISIBLE else View.GONE
    }
}

