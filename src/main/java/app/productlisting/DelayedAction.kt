/*
 * Packs several unrelated deferred actions into one Function0. The invoke number picks a branch in
 * invoke(), and owner is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException. The branches scroll a product list to the top, reload product details, start
 * a refresh coroutine, restart MainActivity in a fresh task, or hide a loading bar, and each of
 * these returns Unit. Kind 7 returns owner itself. Kinds 5 and 6, and any other value, throw
 * UnsupportedOperationException.
 */
package app.productlisting

import com.lanvifen.androidapp.ui.blackloading.BlackLoadingFragment
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.ProductDetailPribeFenBottomSheetFragment
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import pribefen.observers.MaterialsCareViewModel
import pribefen.observers.RefreshEventCoroutine
import android.content.Intent
import android.view.View
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf

class DelayedAction(
        val owner: Any?,
        val invoke: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (invoke) {
            0 -> {
                (owner as ProductListingFragment).binding?.itemList?.smoothScrollToPosition(0)
                Unit
            }
            1 -> {
                (owner as ProductDetailFragment).productDetailViewModel.reload()
                Unit
            }
            2 -> {
                val viewModel: MaterialsCareViewModel = (owner as ProductDetailPribeFenBottomSheetFragment).getViewModel()
                // kotlinx launch only starts the refresh coroutine, so invoke() returns Unit
                // without waiting for it to finish.
                viewModel.launch { RefreshEventCoroutine(viewModel).refresh() }
                Unit
            }
            3 -> {
                // The flag is raised before finishAffinity, so it is already true while the old
                // activities are torn down.
                MainActivity.isRestarting = true
                val fragment: BlackLoadingFragment = owner as BlackLoadingFragment
                fragment.requireActivity().finishAffinity()
                val context = fragment.requireActivity()
                // An empty pair array produces an empty Bundle, so the restart intent carries no
                // extras.
                val withOut: Array<Pair<String, Any?>> = arrayOf()
                val extrasBundle = bundleOf(*withOut)
                context.run {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtras(extrasBundle)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    // NEW_TASK combined with CLEAR_TASK clears the existing task before
                    // MainActivity starts, so it becomes the only activity in that task.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    this.startActivity(intent)
                }
                Unit
            }
            4 -> {
                (owner as CheckoutCartEditBottomSheet).binding?.loadingBar?.visibility = View.GONE
                Unit
            }
            5, 6 -> throw UnsupportedOperationException("kind $invoke: library internals, left out (DelayedActionLibraryRoles.kt)")
            // Returns owner only after the cast to List succeeds; any other type throws
            // ClassCastException.
            7 -> owner as List<*>
            else -> throw UnsupportedOperationException("kind $invoke: library internals, left out (DelayedActionLibraryRoles.kt)")
        }
    }
}
