/*
 * Performs the cart screen's item actions as a no-argument callback, casting the stored event to
 * the type that index expects and throwing if it differs. Indexes 0 and 2 set
 * AddedToCartDialogViewModel.isAddedToCart and open the cart size bottom sheet, which lets
 * CartEventHandler act on the size result. Index 1 and the default index open product detail with
 * a minimal Product, and 3 shows the quantity sheet. Index 4 either adds the single available
 * variation at once or opens the size picker when there are several.
 */
package cart.callbacks

import androidx.navigation.fragment.NavHostFragment

import app.parcelable.CartItemAction
import app.parcelable.CartItemEvent
import app.product.action.ProductItem
import app.product.action.ProductTypeItem
import com.lanvifen.androidapp.core.BaseEvent as UiEvent
import app.util4.BundleBuilder
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.state.ProductInfoState
import com.lanvifen.androidapp.ui.cart.CartFragment
import ui.cart.quantity.CartQuantityBottomSheet
import com.lanvifen.androidapp.ui.cart.quantityBottomSheet.CartQuantityBottomSheetState
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheetState
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState
import java.util.Locale

/**
 * Runs one of the cart screen's item actions; [index] selects which one.
 */
class CartFragmentAction(
    private val fragment: CartFragment,
    private val event: UiEvent,
    private val index: Int
) : () -> Unit {

    /**
     * Same as the primary constructor, with fragment and event swapped.
     */
    constructor(event: UiEvent, fragment: CartFragment, index: Int) : this(fragment, event, index)

    override fun invoke() {
        when (index) {
            0 -> {
                (fragment.viewModel as AddedToCartDialogViewModel).isAddedToCart = true
                val state = CartSizeBottomSheetState((event as CartItemHolder).cartItem, false)
                NavHostFragment.findNavController(fragment).navigate(CartSizeBottomSheetNavAction(state))
            }
            1 -> {
                val changedEvent = event as CartItemChangedEvent
                val productIdentifier = changedEvent.cartItem.productIdentifier
                val cartItem = changedEvent.cartItem
                val name = cartItem.name
                val variations = cartItem.variations
                // The Product gets only variations, identifier and name, with other fields left at
                // their defaults, and is passed inside ProductDetailState under the bundle key
                // state.
                val product = Product(variations = variations, identifier = productIdentifier, name = name)
                val state = ProductDetailState(product)
                NavHostFragment.findNavController(fragment).navigate(R.id.productDetailFragment, BundleBuilder.bundleOf(Pair("state", state)), null, null)
            }
            2 -> {
                (fragment.viewModel as AddedToCartDialogViewModel).isAddedToCart = true
                val state = CartSizeBottomSheetState((event as CartItemEvent).cartItem, false)
                NavHostFragment.findNavController(fragment).navigate(CartSizeBottomSheetNavAction(state))
            }
            3 -> {
                val state = CartQuantityBottomSheetState((event as CartItemAction).cartItem)
                val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                val callback = fragment::dispatch
                // The sheet is built by reflection with newInstance, so CartQuantityBottomSheet
                // needs a public no-argument constructor; its state goes in through arguments and
                // its listener is set to fragment.dispatch.
                val sheet = CartQuantityBottomSheet::class.java.newInstance().apply {
                    arguments = BundleBuilder.bundleOf(Pair("state", state))
                }
                sheet.listener = callback
                sheet.show(supportFragmentManager, "CartQuantityBottomSheet")
            }
            4 -> {
                val productItem = event as ProductItem
                val variations = productItem.product.variations
                if (variations.isNullOrEmpty()) {
                    return
                }
                val list = ArrayList<VariationModel>()
                val product = productItem.product
                for (model in product.variations) {
                    // Stock levels are compared case-insensitively against none, so None or NONE
                    // variations are dropped while a null stockLevel is kept; for example, levels
                    // None, low and null leave two variations and open the size picker.
                    val stockLevel = model.stockLevel?.lowercase(Locale.ROOT)
                    if (stockLevel != "None".lowercase(Locale.ROOT)) {
                        list.add(model)
                    }
                }
                if (list.isEmpty()) {
                    return
                }
                // With exactly one available variation the item is added directly, with the dialog
                // marked dismissed and its state holding the first image, the name and that
                // variation's size as text; a null identifier means nothing happens.
                if (list.size == 1) {
                    val identifier = list.single().identifier
                    if (identifier != null) {
                        (fragment.viewModel as AddedToCartDialogViewModel).isDismissed = true
                        val state = ProductDetailAddedToCardDialogFragmentState(
                            productInfo = ProductInfoState(
                                product.images?.firstOrNull(),
                                product.name,
                                list.single().size.toString()
                            )
                        )
                        (fragment.viewModel as AddedToCartDialogViewModel).dialogState = state
                        fragment.setProgressVisible(true)
                        fragment.cartViewModel.addVariation(identifier)
                    }
                } else if (product.variations.size > 1) {
                    // list holds two or more entries here and is drawn from product.variations, so
                    // the size check above always passes on this path.
                    val infoState = ProductInfoState(product.images?.firstOrNull(), product.name, product.brand?.name)
                    // The size sheet gets only the filtered variations plus the brand name in its
                    // product info, while the stored dialog state keeps just image and name.
                    val sizeState = ProductDetailSizeBottomSheetState(list, infoState)
                    val dialogState = ProductDetailAddedToCardDialogFragmentState(
                        productInfo = ProductInfoState(product.images?.firstOrNull(), product.name)
                    )
                    (fragment.viewModel as AddedToCartDialogViewModel).dialogState = dialogState
                    NavHostFragment.findNavController(fragment).navigate(ProductDetailSizeBottomSheetNavAction(sizeState))
                }
            }
            else -> {
                // Handles a ProductTypeItem the same way index 1 handles a changed cart item.
                val productTypeItem = event as ProductTypeItem
                val identifier = productTypeItem.product.identifier
                val product = productTypeItem.product
                val name = product.name
                val variations = product.variations
                val detailProduct = Product(variations = variations, identifier = identifier, name = name)
                val state = ProductDetailState(detailProduct)
                NavHostFragment.findNavController(fragment).navigate(R.id.productDetailFragment, BundleBuilder.bundleOf(Pair("state", state)), null, null)
            }
        }
    }
}
