/*
 * Shows a bottom sheet where the user picks a cart item's quantity from 1 to 10. setupViews reads
 * the item from the "state" argument and fills the header with its image and name. It then submits
 * ten quantity rows to a MultiTypeAdapter, flagging the row equal to the item's current quantity.
 * When the adapter reports a CartSizeSheetEvent, the sheet sends a CartItemQuantityEvent through
 * listener and dismisses itself, so listener must be set before a pick or the choice is dropped.
 */
package ui.cart.quantity

import androidx.lifecycle.viewModelScope
import coil.load
import com.lanvifen.androidapp.R
import app.databinding.AbstractHeaderBinding
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.FragmentCartQuantityBottomSheetBinding
import app.ui.adapters.MultiTypeAdapter
import app.ui.base.BaseBottomSheet
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener
import cartevents.CartSizeSheetEvent
import cart.callbacks.CartItemQuantityEvent
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.ui.cart.quantityBottomSheet.CartQuantityBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartQuantityBottomSheet : BaseBottomSheet<FragmentCartQuantityBottomSheetBinding, CartQuantityViewModel>(
    CartQuantityViewModel::class.java) {
    override val layoutId: Int get() = R.layout.fragment_cart_quantity_bottom_sheet

    /** The cart screen's dispatch: a picked quantity goes to it as a CartItemQuantityEvent. */
    var listener: ((BaseEvent) -> Unit)? = null

    override fun setupViews() {
        val args = arguments
        // With no arguments or no "state" entry, the sheet falls back to a state built from null
        // rather than failing.
        val data = args?.getParcelable<CartQuantityBottomSheetState>("state") ?: CartQuantityBottomSheetState(null)

        (binding as AbstractHeaderBinding?)?.backIcon?.setOnDebouncedClickListener(500L) { dismiss() }
        (binding as AbstractHeaderBinding?)?.actionIcon?.let {
            it.load(data.cartItem?.imageUrl)
        }
        (binding as AbstractHeaderBinding?)?.titleText?.text = data.cartItem?.name

        viewModel.viewModelScope.launch {
            observeCartQuantity(data)
        }
        // The lambda handed to the adapter hands the picked quantity on and closes the sheet.
        val adapter = MultiTypeAdapter { event ->
            val item = data.cartItem
            // The event's position becomes the quantity in CartItemQuantityEvent; the sheet
            // dismisses on every adapter event, even when nothing is forwarded.
            if (event is CartSizeSheetEvent && item != null) listener?.invoke(CartItemQuantityEvent(item, event.position))
            dismiss()
        }
        (binding as AbstractHeaderBinding?)?.itemsList?.apply {
            this.adapter = adapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL).apply { ContextCompat.getDrawable(context, R.drawable.divider)?.let(::setDrawable) })
        }

        // Quantities 1..10, marking the one currently in the cart
        val list = mutableListOf<Pair<Int,Boolean>>()
        // With a cart quantity of 3 the rows are (1,false), (2,false), (3,true) … (10,false); a
        // null quantity or one above 10 marks no row.
        repeat(10) { index ->
            list.add(Pair(index+1, data.cartItem?.quantity == index+1))
        }
        adapter.submitList(list)
    }

    private suspend fun observeCartQuantity(state: CartQuantityBottomSheetState) {
    }
}
