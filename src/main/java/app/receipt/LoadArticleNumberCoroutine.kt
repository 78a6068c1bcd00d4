/*
 * Looks up the localized short article-number label through the receipt view model and stores it
 * as the adapter's extra value.
 */
package app.receipt

import app.ui.adapters.MultiTypeAdapter
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptFragment

fun loadArticleNumber(articleNumberView: MultiTypeAdapter, fragment: ReceiptFragment): Unit {

    val localizedArticleNumber =

        (fragment.viewModel as ReceiptViewModel).localizationUtil.get("/Account/MyPages/OrderHistory/ShortArticleNumber")

    articleNumberView.extra = localizedArticleNumber

}
