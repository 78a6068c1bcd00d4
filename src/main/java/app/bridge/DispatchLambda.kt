/*
 * A zero-argument function object whose integer kind, fixed at construction, decides what invoke
 * does with target. Depending on the kind, invoke returns target cast to a fragment type, calls
 * another DispatchLambda and casts its result, or returns a fragment's arguments Bundle. Both
 * fields are read on every call and never change after construction.
 */
package app.bridge

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editShippingInfo.EditShippingInfoFragment
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewFragment
import com.lanvifen.androidapp.ui.home.HomeFragment
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioFragment
import com.lanvifen.androidapp.ui.pdp.background.location.RenvoRioLocationFragment
import com.lanvifen.androidapp.ui.pdp.colorBottomSheet.ProductDetailColorSheetFragment
import com.lanvifen.androidapp.ui.search.categories.CategoriesFragment
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import com.lanvifen.androidapp.ui.video.VideoFragment
import kotlin.jvm.internal.Lambda

/**
 * Shared no-argument lambda; [kind] selects which body runs on [target].
 */
class DispatchLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // A target whose type does not match the kind fails with ClassCastException instead of
        // returning a wrong object.
        return when (kind) {
            // Kind 0 returns target itself, now typed as HomeFragment, with no other work.
            0 -> target as HomeFragment
            // Kind 1 chains two lambdas: target must be another DispatchLambda, and whatever that
            // inner invoke returns must implement ViewModelStoreOwner, or the cast throws.
            1 -> (target as DispatchLambda).invoke() as ViewModelStoreOwner
            // These kinds have no body here, so an instance built with any of them throws on every
            // invoke.
            2, 3, 4, 5, 6, 7, 10, 12, 13, 14, 15, 16, 17, 18, 19, 20, 24, 25, 26 -> throw UnsupportedOperationException("kind $kind: library internals, left out (DispatchLambdaLibraryRoles.kt)")
            8 -> {
                // Kinds 8, 9, 11, 21, 22, 23, 27 and 28 repeat one pattern: cast target to a
                // specific fragment class, then return its arguments, or throw
                // IllegalStateException if they were never set.
                val fragment: Fragment = target as CategoriesFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            9 -> {
                val fragment: Fragment = target as SearchTextFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            11 -> {
                val fragment: Fragment = target as VideoFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            21 -> {
                val fragment: Fragment = target as ProductDetailAddedToCardDialogFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            22 -> {
                val fragment: Fragment = target as EditShippingInfoFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            23 -> {
                val fragment: Fragment = target as RenvoRioFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            27 -> {
                val fragment: Fragment = target as RenvoRioLocationFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            28 -> {
                val fragment: Fragment = target as CustomerCareWebViewFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
            else -> {
                // Any kind not listed above, including negative values or values above 28, lands
                // here, so a mistyped kind shows up as a cast failure.
                val fragment: Fragment = target as ProductDetailColorSheetFragment
                fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
            }
        }
    }
}
