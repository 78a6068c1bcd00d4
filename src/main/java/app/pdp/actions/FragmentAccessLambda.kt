/*
 * Answers a lazy lookup chosen by kind, reading activity-scoped view model objects or the
 * fragment's arguments each time it is invoked.
 */
package app.pdp.actions

import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

// Supplies the activity's view model store, creation extras or factory, the fragment arguments, or the fragment itself.
class FragmentAccessLambda(private val fragment: ProductDetailFragment, private val kind: Int) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            // requireActivity throws IllegalStateException if the fragment is not attached, so
            // kinds 0 to 2 only work while it is attached.
            0 -> {return fragment.requireActivity().viewModelStore }
            1 -> return fragment.requireActivity().defaultViewModelCreationExtras
            2 -> return fragment.requireActivity().defaultViewModelProviderFactory
            // Kind 3 throws instead of returning null when no arguments bundle was set.
            3 -> {val fr3: androidx.fragment.app.Fragment = fragment; return fr3.arguments ?: throw IllegalStateException("Fragment $fr3 has null arguments") }
            4 -> { val f: com.lanvifen.androidapp.ui.pdp.ProductDetailFragment = fragment; return f }
            else ->  return fragment
        }
    }
}
