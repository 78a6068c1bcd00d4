/*
 * Coroutine body that fills the shipping-country search screen with translated text: it sets the
 * search field hint and the status view message from the fragment's view model translations. The
 * fragment is captured at construction; create builds a fresh copy bound to a new continuation,
 * and invoke runs that copy at once.
 */
package app.shipping;

import kotlin.coroutines.Continuation;
import app.databinding.SearchListBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.lanvifen.androidapp.ui.account.shippingCountry.ShippingCountryFragment;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShippingCountryHintsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ShippingCountryFragment fragment;

    public ShippingCountryHintsCoroutine(ShippingCountryFragment fragment, Continuation continuation2) {
        super(2, continuation2);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShippingCountryHintsCoroutine(this.fragment, continuation2);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is only cast, not used; the fresh instance starts with Unit as its
        // result.
        return ((ShippingCountryHintsCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons token = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure; the body then runs straight
        // through and never returns the suspension marker, so it finishes in one step.
        ResultKt.throwOnFailure(result);
        ShippingCountryFragment fragment = this.fragment;
        SearchListBinding binding = (SearchListBinding) fragment.getBinding();
        // Each update is skipped when the binding or its view is null.
        if (binding != null) {
            TextView searchField = binding.searchField;
            if (searchField != null) {
                searchField.setHint(((SearchViewModel) fragment.getViewModel()).getTranslations().translate("/Account/MyPages/SearchCountry"));
            }
        }
        ShippingCountryFragment fragment2 = this.fragment;
        SearchListBinding binding2 = (SearchListBinding) fragment2.getBinding();
        if (binding2 != null) {
            SimpleErrorOrSuccess statusView = binding2.statusView;
            if (statusView != null) {
                statusView.setMessage(((SearchViewModel) fragment2.getViewModel()).getTranslations().translate("/Account/MyPages/UpdateShippingCountry"));
            }
        }
        return Unit.INSTANCE;
    }
}
