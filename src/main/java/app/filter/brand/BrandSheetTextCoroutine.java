/*
 * Coroutine body that fills three views of the brand sheet with translated strings from the
 * sheet's search view model: the subtitle, the text shown when no brand matches and the search
 * field's query hint. create builds a fresh instance bound to a given continuation. invoke builds
 * one and runs its body in the same call.
 */
package app.filter.brand;

import kotlin.coroutines.Continuation;
import app.databinding.SearchBinding;

import android.widget.TextView;

import androidx.appcompat.widget.SearchView;

import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BrandSheetTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Sheet whose binding and view model are read again for each view that is set.
     */
    public final FilterBrandBottomSheet sheet;
    public BrandSheetTextCoroutine(FilterBrandBottomSheet sheet, Continuation continuation2) {
        // Arity 2 matches Function2, whose arguments are a scope and a continuation.
        super(2, continuation2);
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation c) {
        return new BrandSheetTextCoroutine(sheet, c);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance and runs it at once. The body never suspends and returns Unit.INSTANCE.
        return ((BrandSheetTextCoroutine) create((CoroutineScope)
                scope,
                (Continuation) continuation
                )).invokeSuspend
                (Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the value passed in is a failure result; invoke passes Unit.INSTANCE,
        // which is not one.
        ResultKt.throwOnFailure(result);
        SearchBinding binding;
        TextView textView;
        // Each of the three updates reads sheet.binding anew and skips only its own view when the
        // binding or that view is null, so one missing view does not block the others.
        if ((binding = (SearchBinding) sheet.binding) != null && (textView = binding.subtitleText) != null) {
            // Translations are looked up by path-like keys such as this one.
            String subtitle = ((SearchViewModel) sheet.getViewModel()).translations.getTranslation("/Facets/p_brand_name");
            textView.setText(subtitle);
        }

        if ((binding = (SearchBinding) sheet.binding) != null) {
            TextView emptyView;
            if ((emptyView = binding.emptyText) != null) {
                emptyView.setText(((SearchViewModel) sheet.getViewModel()).translations.getTranslation("/Facets/NoBrandResult"));
            }
        }

        if ((binding = (SearchBinding) sheet.binding) != null) {
            SearchView searchView;
            if ((searchView = binding.searchView) != null) {
                searchView.setQueryHint(((SearchViewModel) sheet.getViewModel()).translations.getTranslation("/Facets/SearchBrand"));
            }
        }

        return Unit.INSTANCE;
    }
}
