/*
 * Coroutine body that titles the filter screen's secondary list with the "/Facets/TypeOf"
 * translation, putting the captured category item's title in place of "{0}". invoke builds a copy
 * with create, carrying the fragment and the category item, and runs invokeSuspend. That body
 * checks the binding and the text view for null and never suspends.
 */
package app.filter.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.widget.TextView;

import app.databinding.FilterScreenBindingBase;
import app.ui.base.BaseFragment2;

import com.lanvifen.androidapp.data.model.CategoryTreeItem;
import com.lanvifen.androidapp.ui.filter.FilterFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TypeOfTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CategoryTreeItem categoryItem;
    public final FilterFragment fragment;

    public TypeOfTitleCoroutine(FilterFragment filterFragment, CategoryTreeItem categoryTreeItem, Continuation continuation) {
        super(2, continuation);
        this.fragment = filterFragment;
        this.categoryItem = categoryTreeItem;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TypeOfTitleCoroutine(this.fragment, this.categoryItem, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((TypeOfTitleCoroutine) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        BaseFragment2 baseFragment2 = this.fragment;
        FilterScreenBindingBase filterScreenBindingBase = (FilterScreenBindingBase) baseFragment2.binding;
        if (filterScreenBindingBase != null) {
            // When the binding or this text view is null, neither the translation nor the category
            // title is read.
            TextView textView = filterScreenBindingBase.secondaryListTitleText;
            if (textView != null) {
                String template = ((FilterViewModel) baseFragment2.getViewModel()).localizationUtil.getTranslation("/Facets/TypeOf");
                CategoryTreeItem categoryTreeItem = this.categoryItem;
                // The category item must not be null here, since getTitle is called on it
                // directly.
                String title = categoryTreeItem.getTitle();
                if (title == null) {
                    // A missing title becomes an empty string, so "{0}" is removed rather than
                    // shown; a title of "Shoes" would simply take its place.
                    title = "";
                }
                textView.setText(template.replace("{0}", title));
            }
        }
        return Unit.INSTANCE;
    }
}
