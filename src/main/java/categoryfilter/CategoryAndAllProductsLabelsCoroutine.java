/*
 * Coroutine body that fills two text views of the category filter sheet with localized strings:
 * the subtitle gets the show-all-products text and the footer text gets the category facet text.
 * create builds a fresh copy bound to the same sheet and a new continuation, invoke runs that copy
 * with Unit, and invokeSuspend does all the work in one pass without suspending. Each update reads
 * the sheet's binding again and skips its view when the binding or that view is null, so running
 * it with no binding changes nothing.
 */
package categoryfilter;

import app.databinding.ProductDetailBinding5;

import android.widget.TextView;

import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class CategoryAndAllProductsLabelsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    public final FilterCategoriesBottomSheet sheet;

    public CategoryAndAllProductsLabelsCoroutine(FilterCategoriesBottomSheet sheet,
                                                 kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.sheet = sheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new CategoryAndAllProductsLabelsCoroutine(sheet, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but not kept; only the sheet and the
        // continuation reach the new instance.
        return ((CategoryAndAllProductsLabelsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure result; a normal input value is otherwise ignored.
        kotlin.ResultKt.throwOnFailure(obj);
        FilterCategoriesBottomSheet filterCategoriesBottomSheet = this.sheet;
        ProductDetailBinding5 productDetailBinding5 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding5 != null) {
            TextView textView = productDetailBinding5.subtitle;
            if (textView != null) {
                textView.setText(((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/MainMenu/ShowAllProducts"));
            }
        }
        // The binding is read again rather than reusing the earlier local, so the footer update
        // handles a null binding on its own.
        ProductDetailBinding5 productDetailBinding52 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding52 != null) {
            TextView textView2 = productDetailBinding52.footerText;
            if (textView2 != null) {
                textView2.setText(((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Facets/Category"));
            }
        }
        return Unit.INSTANCE;
    }
}
