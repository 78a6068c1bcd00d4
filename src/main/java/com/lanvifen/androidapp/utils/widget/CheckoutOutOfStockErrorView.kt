/*
 * Shows an out-of-stock error: the title goes into valueText and a list of items into labelText as
 * bullet lines.
 */
package com.lanvifen.androidapp.utils.widget

import app.databinding.PriceRowBinding as CheckoutOutOfStockErrorViewBinding

import extensions.ContextUtils

import android.content.Context
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R

class CheckoutOutOfStockErrorView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {
    val binding: CheckoutOutOfStockErrorViewBinding

    /**
     * The initial "" does not run this setter, so valueText keeps the layout's text until the
     * first assignment.
     */
    var title: String = ""
        set(value) {
            binding.valueText.text = value
            field = value
        }

    init {
        val layoutInflater = ContextUtils.layoutInflater(context)
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.widget_checkout_out_of_stock_error, this, true)
    }

    /**
     * Each item becomes "• item", with a newline between items but none after the last; ["A","B"]
     * gives "• A\n• B", and an empty list gives empty text.
     */
    fun setDescriptionText(list: List<String>) {
        binding.labelText.text = buildString {
            for ((index, item) in list.withIndex()) {
                val bullet = "• $item"
                append(
                    if (index == list.size - 1) bullet
                    else bullet + "\n"
                )
            }
        }
    }
}
