/*
 * Coroutine body that fills the added-to-cart dialog's header views from the dialog's view model
 * state. It prefers the cart item: when state.cartItem is set, its image, name and size fill the
 * avatar image and two text views. Otherwise, when state.productInfo is set, its image, title and
 * description fill the same slots. In every case the heading is then set to the localized
 * product-added string. Each view is fetched from the binding afresh and skipped if the binding or
 * the view is null.
 */
package app.pdp.addedtocart;

import app.databinding.ProfileHeaderBinding;

import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.lanvifen.androidapp.data.model.CartItem;
import com.lanvifen.androidapp.data.model.state.ProductInfoState;
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragment;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AddedToCartBinder extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The dialog whose binding, view model and presenter are read; create passes it to each new
     * instance.
     */
    public final ProductDetailAddedToCardDialogFragment fragment;

    public AddedToCartBinder(ProductDetailAddedToCardDialogFragment productDetailAddedToCardDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = productDetailAddedToCardDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddedToCartBinder(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AddedToCartBinder) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ProductDetailAddedToCardDialogFragment productDetailAddedToCardDialogFragment = this.fragment;
        // cartItem is read twice. The local copy is what gets shown, and its own null check covers
        // a value that changed between the reads.
        if (productDetailAddedToCardDialogFragment.getViewModel4().state.cartItem != null) {
            CartItem cartItem2 = productDetailAddedToCardDialogFragment.getViewModel4().state.cartItem;
            if (cartItem2 != null) {
                // The binding is cast to ProfileHeaderBinding; here its avatarImage, emailText and
                // countText fields hold the product picture, name and size rather than profile
                // data.
                ProfileHeaderBinding profileHeaderBinding = (ProfileHeaderBinding) productDetailAddedToCardDialogFragment.binding;
                ImageFilterView imageFilterView = profileHeaderBinding != null ? profileHeaderBinding.avatarImage : null;
                if (imageFilterView != null) {
                    images.ImageLoadingKt.loadFromUrl(imageFilterView, cartItem2.getImageUrl());
                }
                ProfileHeaderBinding profileHeaderBinding2 = (ProfileHeaderBinding) productDetailAddedToCardDialogFragment.binding;
                TextView textView = profileHeaderBinding2 != null ? profileHeaderBinding2.emailText : null;
                if (textView != null) {
                    textView.setText(cartItem2.getName());
                }
                ProfileHeaderBinding profileHeaderBinding3 = (ProfileHeaderBinding) productDetailAddedToCardDialogFragment.binding;
                TextView textView2 = profileHeaderBinding3 != null ? profileHeaderBinding3.countText : null;
                if (textView2 != null) {
                    // getPresenter must return a LocalizedPresenter or the cast throws. The line
                    // is label, space, size; for a label "Size" and size "42" this yields "Size
                    // 42".
                    textView2.setText(((LocalizedPresenter) productDetailAddedToCardDialogFragment.getPresenter()).localizationUtil.getString("/MiniCart/Size") + " " + cartItem2.getSize());
                }
            }
        } else if (productDetailAddedToCardDialogFragment.getViewModel4().state.productInfo != null) {
            ProductInfoState productInfoState = productDetailAddedToCardDialogFragment.getViewModel4().state.productInfo;
            if (productInfoState != null) {
                ProfileHeaderBinding profileHeaderBinding4 = (ProfileHeaderBinding) productDetailAddedToCardDialogFragment.binding;
                ImageFilterView imageFilterView2 = profileHeaderBinding4 != null ? profileHeaderBinding4.avatarImage : null;
                if (imageFilterView2 != null) {
                    images.ImageLoadingKt.loadFromUrl(imageFilterView2, productInfoState.getImage());
                }
                ProfileHeaderBinding profileHeaderBinding5 = (ProfileHeaderBinding) productDetailAddedToCardDialogFragment.binding;
                TextView textView3 = profileHeaderBinding5 != null ? profileHeaderBinding5.emailText : null;
                if (textView3 != null) {
                    textView3.setText(productInfoState.getTitle());
                }
                ProfileHeaderBinding profileHeaderBinding6 = (ProfileHeaderBinding) productDetailAddedToCardDialogFragment.binding;
                TextView textView4 = profileHeaderBinding6 != null ? profileHeaderBinding6.countText : null;
                if (textView4 != null) {
                    // The same size label is prefixed here, but the value after it comes from the
                    // product's description.
                    textView4.setText(((LocalizedPresenter) productDetailAddedToCardDialogFragment.getPresenter()).localizationUtil.getString("/MiniCart/Size") + " " + productInfoState.getDescription());
                }
            }
        }
        // Runs after whichever branch was taken, so the heading is set even when no product data
        // exists.
        ProfileHeaderBinding profileHeaderBinding7 = (ProfileHeaderBinding) productDetailAddedToCardDialogFragment.binding;
        TextView textView5 = profileHeaderBinding7 != null ? profileHeaderBinding7.nameText : null;
        if (textView5 != null) {
            textView5.setText(((LocalizedPresenter) productDetailAddedToCardDialogFragment.getPresenter()).localizationUtil.getString("/Cart/ProductAdded"));
        }
        return Unit.INSTANCE;
    }
}
