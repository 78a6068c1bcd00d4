/*
 * Acts as a no-argument supplier for a size guide fragment, picked by kind: 0, 1 and 2 give the
 * host activity's view model store, creation extras and factory.
 */
package app.sizeguide

import com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetFragment

class ArgumentsProvider(val value: SizeGuideBottomSheetFragment, val kind: Int) :Function0<Any?> {
    override fun invoke(): Any? {
        return when(kind) {
            0 ->return value.requireActivity().viewModelStore
            1 ->return value.requireActivity().defaultViewModelCreationExtras
            2 ->return value.requireActivity().defaultViewModelProviderFactory
            else -> {
                // Any other kind returns the fragment's arguments and throws when none are set.
                return value.arguments
                    ?: throw IllegalStateException("Fragment $value has null arguments")
            }
        }
    }

}
