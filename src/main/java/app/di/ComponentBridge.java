/*
 * Fragment-level component that implements the fragment injector and entry-point interfaces of the
 * screens. It holds the activity-level ComponentRegistry passed to its constructor. Its only
 * behaviour is answering Hilt's request for the view-model factory by delegating to that parent,
 * so fragments and their activity draw on the same view-model key list.
 */
package app.di;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class ComponentBridge implements
        account.AccountFragmentEntryPoint,
        accountdetail.AccountDetailFragmentEntryPoint,
        app.bridge.HomeEntryPoint,
        app.cart.BlackLoadingEntryPoint,
        app.checkout.CheckoutEntryPoint,
        app.favorites.FavoritesEntryPoint,
        app.filter.callbacks.FilterMarker,
        app.parcelable.CartEditProductSheetInjector,
        app.pdp.actions.PictureFragmentInjector,
        app.pdp.actions.ProductDetailEntryPoint,
        ingredientssheet.ProductDetailIngredientsInjector,
        app.productlisting.ProductListingEntryPoint,
        app.renvorio.nav.RenvoRioEntryPoint,
        app.ui.bottomsheet.DatabaseHolder,
        cartsize.CartSizeEntryPoint,
        colorsheet.ProductDetailColorSheetFragmentInjector,
        com.lanvifen.androidapp.ui.cart.CartFragmentInjector,
        delivery.ProductDetailDeliveryAndReturnsBottomSheetFragmentInjector,
        descriptionsheet.ProductDetailDescriptionInjector,
        editlogin.EditLoginInfoFragmentEntryPoint,
        giftcardsheet.GiftCardInjector,
        informationsheet.ProductInformationInjector,
        location.LocationFragmentInjector,
        materialsdialog.FragmentComponent,
        search.SearchFragmentInjector,
        shipping.ShippingCountryFragmentInjector,
        shippinginfo.ShippingInfoInjector,
        sizefilter.SizeFilterInjector,
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        GeneratedComponent {

    public final ComponentRegistry parent;

    public ComponentBridge(ComponentRegistry parent) {
        this.parent = parent;
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Each call builds a new factory through createServiceRegistry, which rebuilds the
        // class-name key map from SwitchingProvider.VIEW_MODELS every time.
        return parent.createServiceRegistry();
    }
}
