/*
 * Coroutine body that labels the filter screen's clear-filter button with the translation of
 * "/Facets/NoFilterClose". invoke makes a copy bound to the caller's continuation through create
 * and runs invokeSuspend. That body reads the fragment's binding, checks both it and the button
 * for null, then sets the label through PaymentViewUtils.setButtonLabel. Nothing suspends, so the
 * work is done within the call.
 */
package app.filter.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.databinding.FilterScreenBindingBase;
import app.support2.PaymentViewUtils;
import app.ui.base.BaseFragment2;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.ui.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class NoFilterCloseButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterFragment fragment;

    public NoFilterCloseButtonCoroutine(FilterFragment filterFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoFilterCloseButtonCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NoFilterCloseButtonCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseFragment2 baseFragment2 = this.fragment;
        // The binding is cast to FilterScreenBindingBase; when it is null, the body skips all view
        // work and still returns Unit.
        FilterScreenBindingBase filterScreenBindingBase = (FilterScreenBindingBase) baseFragment2.binding;
        if (filterScreenBindingBase != null) {
            MaterialButton materialButton = filterScreenBindingBase.clearFilterButton;
            if (materialButton != null) {
                // The translation is looked up only once both the binding and the button are
                // present.
                PaymentViewUtils.setButtonLabel(materialButton, ((FilterViewModel) baseFragment2.getViewModel()).localizationUtil.getTranslation("/Facets/NoFilterClose"));
            }
        }
        return Unit.INSTANCE;
    }
}
