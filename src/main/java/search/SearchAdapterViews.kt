package search

import app.databinding.ItemIconTextBaseBinding

// The size row's views (item_cart_size) under the names the adapter uses.

internal val ItemIconTextBaseBinding.titleView get() = labelTitle
internal val ItemIconTextBaseBinding.subtitleView get() = labelValue
internal val ItemIconTextBaseBinding.iconView get() = imageBar
