/*
 * Coroutine body that puts the translation of "/Facets/Size" into the captured facet row's title.
 * invoke produces a copy bound to the caller's continuation and runs invokeSuspend. That body has
 * no suspension point and so completes in the same call.
 */
package app.filter.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.lanvifen.androidapp.ui.filter.FilterFragment;
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SizeTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterFragment fragment;
    public final FilterFacetItemView titleView;

    public SizeTitleCoroutine(FilterFacetItemView filterFacetItemView, FilterFragment filterFragment, Continuation continuation) {
        super(2, continuation);
        this.titleView = filterFacetItemView;
        this.fragment = filterFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SizeTitleCoroutine(this.titleView, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Runs the fresh copy, not this instance, passing Unit as the resume value.
        return ((SizeTitleCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any failure result passed in is rethrown before the view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        String title = ((FilterViewModel) this.fragment.getViewModel()).localizationUtil.getTranslation("/Facets/Size");
        this.titleView.setTitleText(title);
        return Unit.INSTANCE;
    }
}
