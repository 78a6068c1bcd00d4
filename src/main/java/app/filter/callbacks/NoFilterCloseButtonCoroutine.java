package app.filter.callbacks;

import Oc.c_2;
import Qc.i_2;

import app.databinding.FilterScreenBindingBase;
import app.support2.PaymentViewUtils;
import app.ui.base.BaseFragment2;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.ui.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Labels the apply button with the "NoFilterClose" translation through
 * PaymentViewUtils.setButtonLabel.
 */
public final class NoFilterCloseButtonCoroutine extends i_2 implements Function2 {
    public final FilterFragment fragment;

    public NoFilterCloseButtonCoroutine(FilterFragment filterFragment, c_2 continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
    }

    @Override
    public final c_2 create(Object obj, c_2 continuation) {
        // create copies the fragment into a new instance for each run.
        return new NoFilterCloseButtonCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((NoFilterCloseButtonCoroutine) create((CoroutineScope) obj, (c_2) continuation)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ed.L.p(obj);
        BaseFragment2 baseFragment2 = this.fragment;
        FilterScreenBindingBase filterScreenBindingBase = (FilterScreenBindingBase) baseFragment2.binding;
        // A null binding or null button skips the update without error.
        if (filterScreenBindingBase != null) {
            MaterialButton materialButton = filterScreenBindingBase.applyButton;
            if (materialButton != null) {
                // The view model is cast to FilterViewModel; any other type throws
                // ClassCastException.
                PaymentViewUtils.setButtonLabel(materialButton, ((FilterViewModel) baseFragment2.getViewModel()).localizationUtil.translate("/Facets/NoFilterClose"));
            }
        }
        return Unit.a;
    }
}
