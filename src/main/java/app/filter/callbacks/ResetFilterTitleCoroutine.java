/*
 * Coroutine body that sets the apply-filter button's text to the "/Facets/ResetFilter"
 * translation, followed by the selected-filter count in parentheses. invoke builds a copy via
 * create and runs invokeSuspend directly. The body checks the fragment's binding and the button
 * for null before writing, and never suspends.
 */
package app.filter.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.TextView;

import app.databinding.FilterScreenBindingBase;
import app.ui.base.BaseFragment2;

import com.lanvifen.androidapp.ui.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetFilterTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterFragment fragment;

    public ResetFilterTitleCoroutine(FilterFragment filterFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetFilterTitleCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ResetFilterTitleCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseFragment2 baseFragment2 = this.fragment;
        // A null binding or a null button leaves the text untouched; Unit is returned either way.
        FilterScreenBindingBase filterScreenBindingBase = (FilterScreenBindingBase) baseFragment2.binding;
        if (filterScreenBindingBase != null) {
            TextView textView = filterScreenBindingBase.applyFilterButton;
            if (textView != null) {
                // The view model is fetched twice, once for the translation and once for
                // countSelectedFilters. For a translation T and 3 selected filters, the text
                // becomes "T (3)".
                textView.setText(((FilterViewModel) baseFragment2.getViewModel()).localizationUtil.getTranslation("/Facets/ResetFilter") + " (" + ((FilterViewModel) baseFragment2.getViewModel()).countSelectedFilters() + ")");
            }
        }
        return Unit.INSTANCE;
    }
}
