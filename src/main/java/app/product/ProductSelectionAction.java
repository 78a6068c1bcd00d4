/*
 * Zero-argument action bound to a product card binding and a search results adapter. invoke reads
 * the product from the binding's model and sends it to the adapter's listener: as a
 * ProductCartItem for kind 0, or as a ProductWishlistItem for any other kind. Nothing is sent when
 * the model or its product is null.
 */
package app.product;

import app.databinding.ButtonCardBindingBase;
import app.product.action.ProductItem2;
import app.data.flow.ResultObserver;
import search.SearchResultsAdapter;

import com.lanvifen.androidapp.data.model.Product;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProductSelectionAction implements Function0 {
    /**
     * Only 0 selects the cart item; every other value selects the wishlist item.
     */
    public final int kind;
    public final ButtonCardBindingBase viewModel;
    public final SearchResultsAdapter callback;

    public ProductSelectionAction(ButtonCardBindingBase viewModel2, SearchResultsAdapter callback2, int i) {
        this.kind = i;
        this.viewModel = viewModel2;
        this.callback = callback2;
    }

    @Override
    public final Object invoke() {
        ButtonCardBindingBase binding = this.viewModel;
        SearchResultsAdapter adapter = this.callback;
        switch (this.kind) {
            case 0:
                ProductItem2 it = binding.model;
                Product product = it != null ? it.product : null;
                // A missing model gives a null product, so nothing is sent.
                if (product != null) {
                    ((ResultObserver) adapter.getListener()).invoke(new ProductCartItem(product));
                    break;
                }
                break;
            // Same path as case 0, but the product goes out as a wishlist item.
            default:
                ProductItem2 it2 = binding.model;
                Product product2 = it2 != null ? it2.product : null;
                if (product2 != null) {
                    ((ResultObserver) adapter.getListener()).invoke(new ProductWishlistItem(product2));
                    break;
                }
                break;
        }
        // Returns Unit in every case, whether or not anything was sent.
        return Unit.INSTANCE;
    }
}
