/*
 * Coroutine body that sets the sheet's subtitle to the localized show-all-products text and does
 * nothing else. create builds a fresh copy bound to the same sheet for a new continuation, invoke
 * runs it with Unit, and invokeSuspend completes in one pass without suspending. A null binding or
 * subtitle view leaves the text unchanged.
 */
package categoryfilter;

import app.databinding.ProductDetailBinding5;

import android.widget.TextView;

import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAllProductsLabelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {

    public final FilterCategoriesBottomSheet sheet;

    public ShowAllProductsLabelCoroutine(FilterCategoriesBottomSheet sheet, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.sheet = sheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ShowAllProductsLabelCoroutine(sheet, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope but not kept; only the continuation reaches
        // the new instance.
        return ((ShowAllProductsLabelCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure result; the value itself is otherwise unused.
        kotlin.ResultKt.throwOnFailure(obj);
        FilterCategoriesBottomSheet filterCategoriesBottomSheet = this.sheet;
        ProductDetailBinding5 productDetailBinding5 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding5 != null) {
            TextView textView = productDetailBinding5.subtitle;
            if (textView != null) {
                textView.setText(((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/MainMenu/ShowAllProducts"));
            }
        }
        return Unit.INSTANCE;
    }
}
