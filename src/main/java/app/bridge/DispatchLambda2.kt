/*
 * Supplies a ViewModel factory on demand for several fragments and bottom sheets through one
 * Function0 class, where kind picks which screen's branch runs. Each branch reads the owner from
 * the Lazy in argument. It uses that owner's own default factory when the owner offers one, and
 * otherwise falls back to the receiver's default factory. Because the Lazy is read only inside
 * invoke, the owner is resolved when the factory is first requested, not when this object is
 * built.
 */
package app.bridge

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import com.lanvifen.androidapp.ui.filter.FilterFragment
import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet
import com.lanvifen.androidapp.ui.filter.colorBottomSheet.FilterColorBottomSheet
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlin.jvm.internal.Lambda

// Several small lambdas merged into one class; [kind] selects the body that runs.
class DispatchLambda2(val kind: Int, val receiver: Any?, val argument: Any?) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Only kinds 0, 1, 20, 21, 22 and 25 are handled, and any other kind throws
     * UnsupportedOperationException. For example, kind 21 with an owner lacking a default factory
     * returns the FilterBrandBottomSheet receiver's factory.
     */
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // Reading value forces the Lazy. This throws ClassCastException if argument is not
                // a Lazy or if its value is not a ViewModelStoreOwner.
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                // The safe cast yields null for owners without a default factory, so the elvis
                // falls back to the receiver. In that case the receiver must be a HomeFragment, or
                // the cast throws.
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as HomeFragment).defaultViewModelProviderFactory
            }
            1 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as ProductListingFragment).defaultViewModelProviderFactory
            }
            // The remaining branches repeat the same owner-first, receiver-fallback rule,
            // differing only in the receiver class they expect.
            20 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as FilterFragment).defaultViewModelProviderFactory
            }
            21 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as FilterBrandBottomSheet).defaultViewModelProviderFactory
            }
            22 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as FilterColorBottomSheet).defaultViewModelProviderFactory
            }
            25 -> {
                val owner = (argument as Lazy<*>).value as ViewModelStoreOwner
                return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: (receiver as FilterSizeBottomSheet).defaultViewModelProviderFactory
            }
            else -> throw UnsupportedOperationException("kind $kind: library internals, left out (DispatchLambda2LibraryRoles.kt)")
        }
    }
}
