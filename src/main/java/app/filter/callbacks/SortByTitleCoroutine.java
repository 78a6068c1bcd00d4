/*
 * Coroutine body that localizes two parts of the filter screen: the sort header's right-hand text
 * gets "/Facets/SortBy" and the toolbar title gets "/Shared/Filter". invoke creates a copy through
 * create and runs invokeSuspend. That body sets each text in turn, with its own null checks, and
 * never suspends.
 */
package app.filter.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.databinding.FilterScreenBindingBase;
import app.ui.base.BaseFragment2;

import com.lanvifen.androidapp.ui.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SortByTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterFragment fragment;

    public SortByTitleCoroutine(FilterFragment filterFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortByTitleCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SortByTitleCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseFragment2 baseFragment2 = this.fragment;
        // When the binding or the sort text view is null, this text is skipped without affecting
        // the toolbar step.
        FilterScreenBindingBase filterScreenBindingBase = (FilterScreenBindingBase) baseFragment2.binding;
        if (filterScreenBindingBase != null) {
            TextView textView = filterScreenBindingBase.sortHeaderRightText;
            if (textView != null) {
                textView.setText(((FilterViewModel) baseFragment2.getViewModel()).localizationUtil.getTranslation("/Facets/SortBy"));
            }
        }
        // The binding is read again instead of reused, so the toolbar title is set whenever the
        // binding is present at this point, even if the sort text view was null.
        FilterScreenBindingBase toolbarBinding = (FilterScreenBindingBase) baseFragment2.binding;
        if (toolbarBinding != null) {
            Toolbar toolbar = toolbarBinding.toolbar;
            if (toolbar != null) {
                toolbar.setTitle(((FilterViewModel) baseFragment2.getViewModel()).localizationUtil.getTranslation("/Shared/Filter"));
            }
        }
        return Unit.INSTANCE;
    }
}
