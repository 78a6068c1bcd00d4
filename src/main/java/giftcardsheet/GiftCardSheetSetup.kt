package giftcardsheet

import app.pdp.giftcard.GiftCardSheetLoader
import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Launched by the gift card sheet once it has filled in each card's amount: lists the cards again
 * (sorted, with the stock labels) so the rows show the amounts.
 */
class GiftCardSheetSetup(
    private val fragment: ProductDetailGiftCardBottomSheetFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = GiftCardSheetLoader(fragment).load()
}
