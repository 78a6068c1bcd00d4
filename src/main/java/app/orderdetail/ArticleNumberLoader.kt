/*
 * Looks up the translated short article-number label through the fragment's view model and hands
 * it to the product adapter as its query text.
 */
package app.orderdetail

import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment
import search.SearchResultsAdapter

class ArticleNumberLoader(
    private val productAdapter: SearchResultsAdapter,
    private val fragment: OrderDetailFragment
) {

    suspend fun load() {
        val viewModel =
            fragment.viewModel as OrderDetailViewModel
        val articleNumberText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/ShortArticleNumber")
        productAdapter.setQuery(articleNumberText)
    }
}
