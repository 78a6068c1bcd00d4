package app.checkout.options

import app.databinding.RatingsBindingBase

// The review row's (item_review) views under the names the expand toggle (DispatchAction 28) uses.
internal val RatingsBindingBase.reviewText get() = subTitle
internal val RatingsBindingBase.toggleButton get() = viewText
