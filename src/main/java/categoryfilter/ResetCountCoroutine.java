/*
 * Coroutine body that labels the sheet's price text view as a reset action followed by a count of
 * the given items. create rebuilds it with the same sheet and list for a new continuation, invoke
 * runs that fresh copy, and invokeSuspend sets the text in one pass without suspending. Nothing
 * changes when the binding or that view is null.
 */
package categoryfilter;

import app.databinding.ProductDetailBinding5;

import android.widget.TextView;

import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetCountCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterCategoriesBottomSheet sheet;
    /**
     * Only the size of this list is read, and it is read when invokeSuspend runs, not when the
     * coroutine is built.
     */
    public final List items;

    public ResetCountCoroutine(FilterCategoriesBottomSheet sheet, List list, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.sheet = sheet;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ResetCountCoroutine(sheet, items, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetCountCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FilterCategoriesBottomSheet filterCategoriesBottomSheet = this.sheet;
        ProductDetailBinding5 productDetailBinding5 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding5 != null) {
            TextView textView = productDetailBinding5.price;
            if (textView != null) {
                // With three items the view reads the localized reset text, a space and (3); an
                // empty list gives (0).
                textView.setText(((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Shared/Reset") + " (" + this.items.size() + ")");
            }
        }
        return Unit.INSTANCE;
    }
}
