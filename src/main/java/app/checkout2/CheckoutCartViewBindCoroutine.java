/*
 * Coroutine body that puts translated texts on the checkout cart sheet's views, then hands the
 * captured checkout to the cart view as a cart. It never suspends: invoke uses create to build a
 * copy holding the same sheet and checkout, then runs invokeSuspend once with Unit. Each write
 * reads the sheet's binding again and null-checks both the binding and the target view. A missing
 * binding or view skips only that step and does not throw.
 */
package app.checkout2;

import app.databinding.CartCheckoutBinding;

import app.ui.base.BaseBottomSheet;

import android.widget.TextView;

import com.lanvifen.androidapp.data.model.Checkout;
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet;
import com.lanvifen.androidapp.utils.widget.CartCheckoutView;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutCartViewBindCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CheckoutCartEditBottomSheet sheet;
    public final Checkout checkout;

    public CheckoutCartViewBindCoroutine(CheckoutCartEditBottomSheet checkoutCartEditBottomSheet, Checkout checkout, Continuation continuation) {
        super(2, continuation);
        this.sheet = checkoutCartEditBottomSheet;
        this.checkout = checkout;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckoutCartViewBindCoroutine(this.sheet, this.checkout, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckoutCartViewBindCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value; invoke passes Unit, so the normal path
        // continues.
        ResultKt.throwOnFailure(obj);
        // The sheet is used through its BaseBottomSheet type to reach the binding field, which is
        // cast to CartCheckoutBinding at each use.
        BaseBottomSheet sheet = this.sheet;
        CartCheckoutBinding binding = (CartCheckoutBinding) sheet.binding;
        if (binding != null) {
            TextView emptyText = binding.emptyText;
            if (emptyText != null) {
                emptyText.setText(((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Checkout/EditCart"));
            }
        }
        CartCheckoutBinding binding2 = (CartCheckoutBinding) sheet.binding;
        if (binding2 != null) {
            TextView addButton = binding2.addButton;
            if (addButton != null) {
                // The add button and the checkout button get the same translation key, so both
                // show the same text.
                addButton.setText(((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Account/MyPages/MyWardrobe/ConfirmSale/C2bOrder/Done"));
            }
        }
        CartCheckoutBinding binding3 = (CartCheckoutBinding) sheet.binding;
        if (binding3 != null) {
            TextView checkoutButton = binding3.checkoutButton;
            if (checkoutButton != null) {
                checkoutButton.setText(((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Account/MyPages/MyWardrobe/ConfirmSale/C2bOrder/Done"));
            }
        }
        CartCheckoutBinding binding4 = (CartCheckoutBinding) sheet.binding;
        if (binding4 != null) {
            CartCheckoutView cartCheckoutView = binding4.cartView;
            if (cartCheckoutView != null) {
                // The five strings are passed in order: shipping fee, manual discount, grand
                // total, free shipping and free-shipping goal labels. bindSummary takes them by
                // position, so reordering these arguments would mislabel the summary.
                cartCheckoutView.bindSummary(((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Payment/ShippingFeeLineCode"),
                        ((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Payment/ManualDiscountLineDescription"),
                        ((CheckoutViewModel) sheet.getViewModel()).translations.translate("/EditableCart/GrandTotal"),
                        ((CheckoutViewModel) sheet.getViewModel()).translations.translate("/EditableCart/FreeShipping"),
                        ((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Drawer/TabMenu/CartLabels/FreeShippingGoal"));
            }
        }
        // The cart is set only when the captured checkout is non-null; the texts above are applied
        // either way.
        Checkout checkout = this.checkout;
        if (checkout != null) {
            CartCheckoutBinding binding5 = (CartCheckoutBinding) sheet.binding;
            if (binding5 != null) {
                CartCheckoutView cartCheckoutView2 = binding5.cartView;
                if (cartCheckoutView2 != null) {
                    // toCart converts the checkout on each run, after bindSummary has been called
                    // in this body.
                    cartCheckoutView2.setCart(checkout.toCart());
                }
            }
        }
        return Unit.INSTANCE;
    }
}
