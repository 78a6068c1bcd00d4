/*
 * Fills the gift-card sheet's adapter. load reads three translated stock labels from the sheet's
 * view model, stores them on the adapter, then submits the state's siblings sorted with
 * SwitchComparator(9). Run as a suspend block, invoke just calls load, which never suspends.
 */
package app.pdp.giftcard

import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetFragment
import ui.support.SwitchComparator
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class GiftCardSheetLoader(private val fragment: ProductDetailGiftCardBottomSheetFragment) : suspend (CoroutineScope) -> Unit {
    /** The form the sheet launches (its viewModelScope, on the main thread); the continuation is unused. */
    constructor(fragment: ProductDetailGiftCardBottomSheetFragment, completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) = load()

    fun load() {
        val adapter = fragment.giftCardAdapter
        val fewLeftText =
            (fragment.getViewModel() as GiftCardSheetViewModel)
                .localizationUtil
                .getTranslation("/Stock/LowStock")
        val soldOutTitle =
            (fragment.getViewModel() as GiftCardSheetViewModel)
                .localizationUtil
                .getTranslation("/Stock/NoStock")
        val soldOutDescription =
            (fragment.getViewModel() as GiftCardSheetViewModel)
                .localizationUtil
                .getTranslation("/Choose/Notify")
        // The labels go in before submitList because the adapter writes them into rows as it
        // creates them.
        adapter.fewLeftText = fewLeftText
        adapter.soldOutTitle = soldOutTitle
        adapter.soldOutDescription = soldOutDescription

        val list = fragment.args.value.state.siblings
        // A null siblings list is passed on as null; otherwise a sorted copy is submitted.
        adapter.submitList(
            list?.sortedWith(SwitchComparator(9))?.toList()
        )
    }
}
