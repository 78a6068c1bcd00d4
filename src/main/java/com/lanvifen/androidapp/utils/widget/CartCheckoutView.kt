/*
 * Shows a cart's checkout summary on a card: a free-shipping progress bar and message, the
 * shipping fee, the discount, the grand total and an action button. bindSummary must run before
 * setCart, because setCart builds its free-shipping message and free-shipping fee text from the
 * two templates bindSummary stores. The other three strings from bindSummary go straight onto
 * their views.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import com.google.android.material.card.MaterialCardView
import com.lanvifen.androidapp.data.model.Cart
import app.databinding.ProgressBindingBase
import extensions.colorValue
import extensions.inflaterFrom
import app.util2.PriceFormatter
import app.di.StyleableIds
import app.util.AppHelpers
import app.util3.AppUtils
import app.support2.PaymentViewUtils.Companion.setFontResource as setTextViewFont

class CartCheckoutView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs, 0) {

    val binding: ProgressBindingBase = DataBindingUtil.inflate(context.inflaterFrom(), R.layout.widget_cart_checkout, this, true)

    private var freeShippingText: String = ""
    private var freeShippingProgressText: String = ""

    var buttonText: String = ""
        set(value) {
            field = value
            binding.actionButton.setText(value)
        }

    /**
     * Reads the first attribute of the checkout view's styleable set. Assigning through the
     * buttonText setter also puts the label on the action button, and a missing attribute gives an
     * empty label.
     */
    init {
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.checkoutViewAttrs)
        buttonText = ta.getString(0) ?: ""
        ta.recycle()
    }

    fun bindSummary(
        shippingText: String,
        discountText: String,
        totalIncText: String,
        freeShippingText: String,
        freeShippingProgressText: String
    ) {
        binding.valueFive.setText(shippingText)
        binding.valueFour.setText(discountText)
        binding.valueSix.setText(totalIncText)
        this.freeShippingText = freeShippingText
        this.freeShippingProgressText = freeShippingProgressText
    }

    fun setCart(cart: Cart) {
        // Null amounts fall back to 100 needed and 0 left, so the bar shows the amount already
        // reached: with 50 needed and 20 left it shows 30 of 50.
        val total = (cart.totalAmountNeededForFreeShipping ?: 100.0).toFloat()
        val left = (cart.amountLeftForFreeShipping ?: 0.0).toFloat()
        val raw = total - left
        // The progress group hides once nothing is left to reach, and also when the amount left is
        // null.
        binding.groupFreeShippingProgress.visibility = if ((cart.amountLeftForFreeShipping ?: 0.0) > 0.0) View.VISIBLE else View.GONE
        binding.progressBar.max = ((cart.totalAmountNeededForFreeShipping ?: 100.0)).toFloat()
        binding.progressBar.setProgressWithAnimation(raw)
        // The {0} placeholder is filled with the formatted amount left plus currency, and that
        // same string goes to boldHighlightMatch as the part to match.
        val format1 = freeShippingProgressText.replace("{0}", PriceFormatter.formatPrice(cart.amountLeftForFreeShipping ?: 0.0) + " " + (cart.currencyCode ?: ""))
        val label = AppUtils.boldHighlightMatch(format1, PriceFormatter.formatPrice(cart.amountLeftForFreeShipping ?: 0.0) + " " + (cart.currencyCode ?: ""))
        binding.titleView.setText(label)
        // A positive shipping total shows the amount in black_neon regular type. A zero or null
        // total shows the stored free-shipping text in shop_primary bold.
        val hasShipping = (cart.shippingTotal ?: 0.0) > 0.0
        val shippingText = if (hasShipping) {
            AppHelpers.concatThree(PriceFormatter.formatAmount(cart.shippingTotal ?: 0.0), " ", cart.currencyCode ?: "")
        } else {
            freeShippingText
        }
        binding.textShippingFee.text = shippingText
        binding.textShippingFee.setTextColor(context.colorValue(if (hasShipping) R.color.black_neon else R.color.shop_primary))

        val fontId = if (!hasShipping) R.font.roboto_condensed_bold else R.font.roboto_condensed_regular
        binding.textShippingFee.setTextViewFont(fontId)

        binding.groupDiscount.visibility = if ((cart.discountTotal ?: 0.0) > 0.0) View.VISIBLE else View.GONE

        val discount = PriceFormatter.formatAmount(cart.discountTotal ?: 0.0)
        binding.valueOne.setText(AppHelpers.appendThree("-", discount, " ", cart.currencyCode ?: ""))

        // Only an exact zero prints "0". A null total is not equal to 0.0, so it goes through
        // formatPrice with 0.0 instead.
        val amountStr = if (cart.grandTotal == 0.0) "0" else PriceFormatter.formatPrice(cart.grandTotal ?: 0.0)
        binding.valueThree.setText(AppHelpers.concatThree(amountStr, " ", cart.currencyCode ?: ""))
    }

    companion object { const val DEFAULT_STYLE_ATTR = 0 }
}
