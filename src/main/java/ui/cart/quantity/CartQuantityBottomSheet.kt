package ui.cart.quantity

import androidx.lifecycle.viewModelScope
import coil.load
import com.lanvifen.androidapp.R
import app.databinding.AbstractHeaderBinding
import com.lanvifen.androidapp.app.livedata.DrawableDividerDecoration
import app.ui.adapters.MultiTypeAdapter
import app.ui.base.BaseBottomSheet
import com.lanvifen.androidapp.extensions.setOnDelayedClickListener
import com.lanvifen.androidapp.resources.getDrawableCompat
import com.lanvifen.androidapp.ui.cart.quantityBottomSheet.CartQuantityBottomSheetState
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CartQuantityBottomSheet : BaseBottomSheet<CartQuantityViewModel>(
    CartQuantityViewModel::class.java) {
    override fun getLayoutId(): Int {
        return R.layout.bottomsheet_cart_quantity
    }

    override fun setupViews() {
        val args = arguments
        // Without a "state" argument the sheet uses a state with a null cart item, so image, title
        // and preselected quantity are all left empty.
        val data = args?.getParcelable<CartQuantityBottomSheetState>("state") ?: CartQuantityBottomSheetState(null)

        (binding as AbstractHeaderBinding?)?.backIcon?.setOnDelayedClickListener(500L) { dismiss() }
        (binding as AbstractHeaderBinding?)?.actionIcon?.let {
            it.load(data.cartItem?.imageUrl)
        }
        (binding as AbstractHeaderBinding?)?.titleText?.text = data.cartItem?.name

        // This runs in the view model's scope, so it is cancelled when the view model is cleared,
        // not when the sheet's view is destroyed.
        viewModel.viewModelScope.launch {
            observeCartQuantity(data)
        }
        // The lambda handed to the adapter closes the sheet.
        val adapter = MultiTypeAdapter { dismiss() }
        (binding as AbstractHeaderBinding?)?.itemsList?.apply {
            this.adapter = adapter
            addItemDecoration(DrawableDividerDecoration(context.getDrawableCompat(R.drawable.divider)))
        }

        // Quantities 1..10, marking the one currently in the cart
        val list = mutableListOf<Pair<Int,Boolean>>()
        // A cart quantity of 3 gives (3, true) and false for the other nine. A quantity above 10
        // or null marks no row.
        repeat(10) { index ->
            list.add(Pair(index+1, data.cartItem?.quantity == index+1))
        }
        adapter.submitList(list)
    }

    private suspend fun observeCartQuantity(state: CartQuantityBottomSheetState) {
    }
}
