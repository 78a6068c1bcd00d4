package app.receipt

import app.ui.adapters.MultiTypeAdapter

// The receipt's order-line list refresh under the name the receipt binding calls.
internal fun MultiTypeAdapter.notifyChanged() = notifyDataSetChanged()
