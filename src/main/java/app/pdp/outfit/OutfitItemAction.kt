package app.pdp.outfit

import app.databinding.CheckoutButtonBinding
import app.pdp.giftcard.GiftCardAdapter
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import similaritems.SimilarItemSelectedEvent

/**
 * A tap on a shop-the-look similar item row (kind 0) or on its button (kind 1): either way the row's
 * item becomes the selected one of the list, and the adapter's listener is told that an item was
 * selected (the similar items sheet then hands the change back to the product page).
 */
class OutfitItemAction(
    private val binding: CheckoutButtonBinding,
    private val adapter: GiftCardAdapter,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        val item = binding.model?.item?.get() ?: return
        for (row in adapter.currentList) {
            if (row is OutfitItemVariants) row.isSelected = row === item
        }
        adapter.listener(SimilarItemSelectedEvent(item as? OutfitItemVariants))
    }
}
