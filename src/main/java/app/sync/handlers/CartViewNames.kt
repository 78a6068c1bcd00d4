package app.sync.handlers

import app.databinding.CheckoutBinding3

// The cart screen's views under the names CallbackHandler's cart branch (kind 7) reads.
internal val CheckoutBinding3.swipeRefreshLayout get() = refreshLayout
internal val CheckoutBinding3.emptyView get() = emptyLayout3
internal val CheckoutBinding3.contentView get() = contentLayout
internal val CheckoutBinding3.messageView get() = statusView

// The cart state (its companion's cart is the item list).
internal val cart.callbacks.CartViewModel.cart get() = cartItems
internal val app.databinding.CartCheckoutBinding.messageView get() = errorView
