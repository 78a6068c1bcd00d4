package com.lanvifen.androidapp.ui.checkout

import app.databinding.CheckoutBinding
import com.lanvifen.androidapp.data.model.DiscountItem
import com.lanvifen.androidapp.data.model.GiftCardItem
import com.lanvifen.androidapp.utils.widget.discountorgiftcardview.DiscountOrGiftCardCodeView

// The checkout layout's banner and edit-cart label under the names the screen wires them by.
internal val CheckoutBinding.stateView get() = errorView
internal val CheckoutBinding.editButton get() = labelSubtotal

// The code views' listeners in the property form the screen assigns them in.
internal var DiscountOrGiftCardCodeView.discountCodeRemoveListener: (Any?) -> Unit
    get() = {}
    set(value) = setDiscountCodeRemoveListener { item: DiscountItem -> value(item) }
internal var DiscountOrGiftCardCodeView.giftCardRemoveListener: (Any?) -> Unit
    get() = {}
    set(value) = setGiftCardRemoveListener { item: GiftCardItem -> value(item) }
internal var DiscountOrGiftCardCodeView.submitClickListener: (Any?) -> Unit
    get() = {}
    set(value) = setSubmitClickListener { code: String -> value(code) }

// The activity view model's pending result (the payment drop-in's result pair, cleared with null)
// under the name the checkout observes it by.
internal val app.auth.AuthViewModel.liveEvent get() = pendingState
