package app.pdp.giftcard

import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetFragment
import ui.support.SwitchComparator

class GiftCardSheetLoader(private val fragment: ProductDetailGiftCardBottomSheetFragment) {
    /**
     * The labels are pushed to the adapter before the list is submitted, so newly inflated rows
     * already carry them.
     */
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
        adapter.fewLeftText = fewLeftText
        adapter.soldOutTitle = soldOutTitle
        adapter.soldOutDescription = soldOutDescription

        // Null siblings pass null through to submitList. Otherwise the sorted copy is submitted.
        val list = fragment.args.state.siblings
        adapter.submitList(
            list?.sortedWith(SwitchComparator(9))?.toList()
        )
    }
}
