/*
 * Coroutine body that puts the translated filter text into the binding's view model as the filter
 * title. It then writes the filter label, adding the active count in parentheses when the count is
 * positive.
 */
package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope

class FilterLabelUpdate(val fragment: ProductListingFragment, val count: Int) : suspend (CoroutineScope) -> Unit {
    /**
     * The continuation argument is ignored, so the result matches an object built from fragment
     * and count alone.
     */
    constructor(fragment: ProductListingFragment, count: Int, continuation: kotlin.coroutines.Continuation<*>?) : this(fragment, count)

    override suspend fun invoke(p1: CoroutineScope) {
        val filterText = fragment.viewModel.localizationUtil.getTranslation("/Shared/Filter")

        val binding = fragment.binding
        // Each link in the binding chain is null-checked, so a fragment without its view skips
        // that update silently.
        if (binding != null) {
            val bindingViewModel = binding.viewModel
            if (bindingViewModel != null) {
                bindingViewModel.filterTitle = filterText
            }
        }

        // With count 3 the label reads the translated text followed by " (3)"; a zero or negative
        // count leaves the text bare.
        if (count > 0) {
            val labelBinding = fragment.binding
            if (labelBinding != null) {
                val filterBar = labelBinding.filterBar
                if (filterBar != null) {
                    val label = filterBar.filterLabel
                    if (label != null) {
                        label.setText("$filterText ($count)")
                    }
                }
            }
        } else {
            val labelBinding = fragment.binding
            if (labelBinding != null) {
                val filterBar = labelBinding.filterBar
                if (filterBar != null) {
                    val label = filterBar.filterLabel
                    if (label != null) {
                        label.setText(filterText)
                    }
                }
            }
        }
    }
}
