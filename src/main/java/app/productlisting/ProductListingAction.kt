/*
 * Bundles three reactions of the product listing fragment into one no-argument function, with
 * caseIndex choosing which one invoke runs. Case 0 takes a suggestion, starts a sort with its text
 * and reloads the products. Case 1 opens the product detail screen. Any other case handles a
 * promotion: content-page links queue a ContentPageAction while the loading view shows, and other
 * links navigate to the content page destination. Each case casts item to its own event type, so a
 * mismatched item makes invoke throw ClassCastException.
 */
package app.productlisting

import android.view.View
import androidx.lifecycle.viewModelScope
import app.productlisting.FilterType as FilterType2
import app.product.action.ProductTypeItem
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.core.BaseEvent as UiEvent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import com.lanvifen.androidapp.ui.product.ProductListingState
import kotlinx.coroutines.launch

class ProductListingAction(
    @JvmField val item: UiEvent,
    @JvmField val fragment: ProductListingFragment,
    @JvmField val caseIndex: Int,
) : () -> Unit {

    /**
     * Always selects case 0, so item must be a SuggestionEvent.
     */
    constructor(fragment: ProductListingFragment, item: UiEvent) : this(item, fragment, 0)

    override fun invoke() {
        when (caseIndex) {
            0 -> {
                val f = fragment
                val b = item
                b as SuggestionEvent
                // The ProductListingLaunch uses case 1, which launches applySort with the
                // suggestion text in the fragment's lifecycleScope.
                f.runOnActivity(ProductListingLaunch(f, b.text, 1))
                val viewModel = f.viewModel
                // Runs in a separate coroutine in viewModelScope, so nothing here orders the
                // reload against the sort launched above.
                viewModel.viewModelScope.launch {
                    viewModel.reloadProducts()
                }
            }

            1 -> {
                val b = item as ProductTypeItem
                // The item's selected flag becomes isFromNotifyMe, and the state reaches the
                // detail screen under the bundle key "state".
                val state = ProductDetailState(
                    product = b.product,
                    isFromNotifyMe = b.selected,
                )
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.action_navigate_to_pdp,
                    bundleOf("state" to state),
                    null,
                    null,
                )
            }

            else -> {
                val b = item as PromotionCodeEvent
                // Only links containing "contentpage" take this path. A null link goes to the
                // navigation branch below.
                if (b.promotion.link != null && b.promotion.link.contains("contentpage")) {
                    fragment.binding?.loadingView?.visibility = View.VISIBLE
                    // listId falls back from identifier to title to an empty string, and the title
                    // is lowercased, for example "Summer Sale" becomes "summer sale".
                    val state = ProductListingState(
                        listId = b.promotion.identifier ?: b.promotion.title ?: "",
                        title = (b.promotion.title ?: "").lowercase(),
                        link = b.promotion.link ?: "",
                        pageType = FilterType2.PRODUCT_LIST,
                    )
                    val viewModel = fragment.viewModel
                    // Keeps the text after "contentpage/", so "shop/contentpage/123" gives "123".
                    // A link such as "contentpage123" has no slash after the marker and is used
                    // whole.
                    val contentId = b.promotion.link.substringAfter("contentpage/", b.promotion.link)
                    BaseViewModel.enqueueActions(
                        listOf(
                            ContentPageAction(
                                viewModel,
                                contentId,
                                state,
                                0,
                            )
                        )
                    )
                } else {
                    // Reached for null links and for links without "contentpage". It builds the
                    // same state inline and navigates without showing the loading view.
                    NavHostFragment.findNavController(fragment).navigate(
                        R.id.action_navigate_to_contentpage,
                        bundleOf(
                            "state" to ProductListingState(
                                listId = b.promotion.identifier ?: b.promotion.title ?: "",
                                title = (b.promotion.title ?: "").lowercase(),
                                link = b.promotion.link ?: "",
                                pageType = FilterType2.PRODUCT_LIST,
                            )
                        ),
                        null,
                        null,
                    )
                }
            }
        }
    }
}
