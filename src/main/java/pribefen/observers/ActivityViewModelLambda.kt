/*
 * Returns one of three values from the fragment's host activity, chosen by mode.
 */
package pribefen.observers

import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment

/**
 * Every call runs requireActivity, which throws while the fragment is detached.
 */
class ActivityViewModelLambda(private val fragment: ProductDetailPribeFenBottomSheetFragment, private val mode: Int) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
}
