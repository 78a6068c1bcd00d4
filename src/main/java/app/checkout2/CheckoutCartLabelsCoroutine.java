/*
 * Coroutine body that gives a cart item adapter its translated row labels, then loads the sheet's
 * current checkout items into the sheet's cart adapter. It never suspends: invoke uses create to
 * copy the captured adapter and sheet into a fresh instance, then runs invokeSuspend once with
 * Unit. The labels go to the adapter passed in, while the items go to the sheet's cartAdapter
 * field, which is a separate reference in this code.
 */
package app.checkout2;

import com.lanvifen.androidapp.data.model.CartItem;
import com.lanvifen.androidapp.data.model.Checkout;
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet;

import kotlin.ResultKt;

import cart.callbacks.CartItemAdapter;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CheckoutCartLabelsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CartItemAdapter adapter;
    public final CheckoutCartEditBottomSheet sheet;

    /**
     * Arity 2 matches Function2: the coroutine scope plus the continuation.
     */
    public CheckoutCartLabelsCoroutine(CartItemAdapter cartItemAdapter, CheckoutCartEditBottomSheet checkoutCartEditBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.adapter = cartItemAdapter;
        this.sheet = checkoutCartEditBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CheckoutCartLabelsCoroutine(this.adapter, this.sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CheckoutCartLabelsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value it resumes with holds a failure; invoke always passes Unit, so
        // this passes on the normal path.
        ResultKt.throwOnFailure(obj);
        CheckoutCartEditBottomSheet sheet = this.sheet;
        // translated labels for the cart item rows
        String outOfStock = ((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Checkout/OutOfStock");
        String size = ((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Checkout/Size");
        String quantity = ((CheckoutViewModel) sheet.getViewModel()).translations.translate("/Checkout/Qty");
        String save = ((CheckoutViewModel) sheet.getViewModel()).translations.translate("/ShopTheLook/Save");
        this.adapter.setLabels(outOfStock, size, quantity, save);
        // The checkout comes from the state in the sheet's arguments; when it is null only the
        // labels are applied and the cart adapter is not touched.
        Checkout checkout = sheet.getSheetArgs().state.checkout;
        if (checkout != null) {
            List<CartItem> items = checkout.getItems();
            // A new empty list is passed as the second argument on every run.
            ArrayList arrayList = new ArrayList();
            String currencyCode = checkout.getCurrencyCode();
            // A null currency code is replaced by an empty string, so updateCartData never
            // receives null for it.
            if (currencyCode == null) {
                currencyCode = "";
            }
            sheet.cartAdapter.updateCartData(items, arrayList, currencyCode, true, false);
        }
        return Unit.INSTANCE;
    }
}
