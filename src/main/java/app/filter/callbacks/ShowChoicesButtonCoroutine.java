/*
 * Coroutine body that writes a count into the "/Facets/ShowChoices" translation and shows the
 * result on the clear-filter button through PaymentViewUtils.setButtonTextHighlighted. The count
 * comes from the second element of the Pair captured at construction. invoke makes a copy with
 * create, passing the same fragment and pair, and runs invokeSuspend, which finishes without
 * suspending.
 */
package app.filter.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.databinding.FilterScreenBindingBase;
import app.support2.PaymentViewUtils;
import app.ui.base.BaseFragment2;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.ui.filter.FilterFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowChoicesButtonCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Pair countPair;
    public final FilterFragment fragment;

    public ShowChoicesButtonCoroutine(FilterFragment filterFragment, Pair pair, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
        this.countPair = pair;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowChoicesButtonCoroutine(this.fragment, this.countPair, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowChoicesButtonCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseFragment2 baseFragment2 = this.fragment;
        String template = ((FilterViewModel) baseFragment2.getViewModel()).localizationUtil.getTranslation("/Facets/ShowChoices");
        // The pair's second element must be a Number; intValue truncates it, so 12.9 would give
        // "12".
        String count = String.valueOf(((Number) this.countPair.getSecond()).intValue());
        // Every "{0}" in the template is replaced; a template without one is used unchanged, and
        // the count does not appear.
        String label = template.replace("{0}", count);
        // The label is built before the binding check, so the translation is looked up even when
        // no button exists to receive it.
        FilterScreenBindingBase filterScreenBindingBase = (FilterScreenBindingBase) baseFragment2.binding;
        if (filterScreenBindingBase != null) {
            MaterialButton materialButton = filterScreenBindingBase.clearFilterButton;
            if (materialButton != null) {
                PaymentViewUtils.setButtonTextHighlighted(materialButton, label);
            }
        }
        return Unit.INSTANCE;
    }
}
