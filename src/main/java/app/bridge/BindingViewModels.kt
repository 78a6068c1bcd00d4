// Bindings that hold their view model in viewModel, under the mViewModel name EventDispatchAdapter reads (account, onboarding, home feed).
package app.bridge

internal val app.databinding.AccountMenuBinding3.mViewModel get() = viewModel
internal val app.databinding.CartItemBinding4.mViewModel get() = viewModel
internal val app.databinding.SearchFeedBinding.mViewModel get() = mStartFeed
