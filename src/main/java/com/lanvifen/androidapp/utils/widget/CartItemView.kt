/*
 * Renders one cart line: product image, brand, name, colour, size, quantity and prices, plus an
 * out-of-stock notice and a discount badge. Depending on the mode it shows plain quantity and size
 * groups or dropdown controls with plus and minus buttons. bind stores the item, currency and
 * mode, then reads every value through private getters that fall back to empty strings, quantity 1
 * or price 0.0. The clear and size listeners look up the item at click time, while the quantity
 * listener needs an item bound first. The badge template must be set through
 * discountPercentageText before bind.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.CartItem
import app.databinding.OrderDetailBinding
import extensions.colorValue
import extensions.inflaterFrom
import app.util2.PriceFormatter
import app.util.AppHelpers
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener2
import app.ui2.PushSelfShowHelper.loadImage
import app.ui2.PushSelfShowHelper.setVisibleFlag as visible

class CartItemView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Set by bind and read by every private getter and by the clear and size click handlers.
     */
    var cartItem: CartItem? = null
    private var currency: String = ""
    private var discountFormat: String = ""
    private var dropdownMode: Boolean = false
    val binding: OrderDetailBinding = DataBindingUtil.inflate(context.inflaterFrom(), R.layout.widget_cart_item, this, true)

    fun bind(cartItem: CartItem, currency: String, dropdownMode: Boolean, showLikeState: Boolean) {
        this.cartItem = cartItem
        this.currency = currency
        this.dropdownMode = dropdownMode

        // Several views receive the same value: quantity goes to three of them and size to two.
        binding.imgProduct.loadImage(imageUrl)
        binding.orderIdLabel.text = brandName
        binding.subtotalValue.text = name
        binding.taxValue.text = quantity
        binding.dateValue.text = quantity
        binding.dateLabel.text = quantity
        binding.orderIdValue.text = color
        binding.discountLabel.text = size
        binding.subtotalLabel.text = size
        binding.priceValue.text = discountedPrice
        binding.taxLabel.text = totalPrice
        // The old-price group shows, and the price turns red_error, whenever the discounted and
        // total prices differ.
        binding.groupOldPrice.visible(this.cartItem?.discountedPrice != this.cartItem?.totalPrice)
        binding.priceValue.setTextColor(priceTextColor)
        // The clear icon appears for out-of-stock items even outside dropdown mode.
        binding.imgClear.visible(isOutOfStock || dropdownMode)
        // In dropdown mode, items with fewer than two variations get the quantity-only group, and
        // items with two or more get the size and quantity dropdowns. Outside dropdown mode the
        // plain quantity group shows, and the size group hides only for the Giftcard product type.
        binding.groupOnlyQuantity.visible(dropdownMode && (this.cartItem?.variations?.size ?: 0) < 2)
        binding.groupQuantity.visible(!dropdownMode)
        binding.groupSize.visible(!dropdownMode && this.cartItem?.productType != "Giftcard")
        binding.groupDropdownSize.visible(dropdownMode && (this.cartItem?.variations?.size ?: 0) >= 2)
        binding.groupDropdownQuantity.visible(dropdownMode && (this.cartItem?.variations?.size ?: 0) >= 2)
        binding.textOutOfStock.visible(isOutOfStock)
        binding.like.isVisible = !dropdownMode && showLikeState
        binding.edit.isVisible = !dropdownMode && showLikeState
        binding.viewDropdownOnlyQuantityPlus.alpha = stockAlpha
        binding.viewDropdownQuantityPlus.alpha = stockAlpha
        binding.badgeIcon.alpha = stockAlpha
        binding.arrowIcon.alpha = stockAlpha

        // The badge shows only for a positive percentage, and toInt truncates, so 12.9 fills the
        // template's {0} with 12. A null or zero percentage hides the badge.
        cartItem.discountPercentage?.takeIf { it > 0.0 }?.let {
            binding.discountPercentage.apply {
                isVisible = true
                text = discountFormat.replace("{0}", it.toInt().toString())
            }
        } ?: run {
            binding.discountPercentage.isVisible = false
        }

        binding.divider.isVisible = cartItem.showDivider
    }

    fun setClearListener(listener: (CartItem) -> Unit) {
        // The item is read when the click happens, so the listener follows later binds.
        binding.imgClear.setOnSafeClickListener {
            cartItem?.let(listener)
        }
    }

    fun setLike(isLiked: Boolean) {
        binding.like.isSelected = isLiked
    }

    fun setQuantityChangeListener(listener: (CartItem, Int) -> Unit) {
        // The item is captured now, so this must be called after bind; with no item bound, no
        // click handlers are attached. The quantity is read at click time: quantity 3 sends 2 on
        // minus and 4 on plus, and quantity 1 sends 0 on minus because no floor is applied.
        cartItem?.let { item ->
            binding.viewDropdownQuantityMinus.setOnSafeClickListener2 {
                listener(item, quantityInt - 1)
            }
            binding.viewDropdownOnlyQuantityMinus.setOnSafeClickListener2 {
                listener(item, quantityInt - 1)
            }
            // Increasing is blocked while the item lacks stock
            binding.viewDropdownQuantityPlus.setOnSafeClickListener2 {
                if (!isOutOfStock) {
                    listener(item, quantityInt + 1)
                }
            }
            binding.viewDropdownOnlyQuantityPlus.setOnSafeClickListener2 {
                if (!isOutOfStock) {
                    listener(item, quantityInt + 1)
                }
            }
        }
    }

    fun setSizeDropdownListener(listener: (CartItem) -> Unit) {
        binding.viewDropdownSize.setOnSafeClickListener {
            cartItem?.let(listener)
        }
    }

    private val brandName: String
        get() = cartItem?.brandName ?: ""

    private val imageUrl: String
        get() = cartItem?.imageUrl ?: ""

    private val name: String
        get() = cartItem?.name ?: ""

    private val size: String
        get() = cartItem?.size ?: ""

    private val color: String
        get() = cartItem?.color ?: ""

    /**
     * Defaults to 1 when no item or quantity is set, matching the quantity text.
     */
    private val quantityInt: Int
        get() = cartItem?.quantity ?: 1

    private val quantity: String
        get() = (cartItem?.quantity ?: 1).toString()

    private val discountedPrice: String
        get() = AppHelpers.concatThree(PriceFormatter.formatPrice(cartItem?.discountedPrice ?: 0.0), " ", currency)

    private val totalPrice: String
        get() = AppHelpers.concatThree(PriceFormatter.formatPrice(cartItem?.totalPrice ?: 0.0), " ", currency)

    private val priceTextColor: Int
        get() = context.colorValue(if (cartItem?.discountedPrice != cartItem?.totalPrice) R.color.red_error else R.color.black_neon)

    private val isOutOfStock: Boolean
        get() = cartItem?.error == "InsufficientStock"

    // Out-of-stock items are dimmed
    private val stockAlpha: Float
        get() = if (cartItem?.error == "InsufficientStock") 0.375f else 1.0f

    /** The discount badge's template ("-{0}%"), set by the cart list before bind. */
    var discountPercentageText: String
        get() = discountFormat
        set(value) {
            discountFormat = value
        }

    /**
     * The quantity buttons' clicks as CartItemAction runs them (kinds 0 to 3), the same steps as
     * setQuantityChangeListener's: minus hands on the quantity less one, plus the quantity plus
     * one unless the item is out of stock.
     */
    companion object {
        /**
         * Decrements return the listener's Unit result as Any, while increments return Unit
         * explicitly because the listener may not run.
         */
        @JvmStatic
        fun onOnlyQuantityDecrementClick(item: CartItem, view: CartItemView, listener: (CartItem, Int) -> Unit): Any =
            listener(item, view.quantityInt - 1)

        @JvmStatic
        fun onQuantityDecrementClick(item: CartItem, view: CartItemView, listener: (CartItem, Int) -> Unit): Any =
            listener(item, view.quantityInt - 1)

        @JvmStatic
        fun onOnlyQuantityIncrementClick(item: CartItem, view: CartItemView, listener: (CartItem, Int) -> Unit): Any {
            if (!view.isOutOfStock) listener(item, view.quantityInt + 1)
            return Unit
        }

        @JvmStatic
        fun onQuantityIncrementClick(item: CartItem, view: CartItemView, listener: (CartItem, Int) -> Unit): Any {
            if (!view.isOutOfStock) listener(item, view.quantityInt + 1)
            return Unit
        }
    }
}
