/*
 * Coroutine body that sets the sheet's price text view to the localized reset text followed by a
 * fixed count of one. create rebuilds it for a new continuation, invoke runs the fresh copy with
 * Unit, and invokeSuspend finishes in a single pass. A null binding or view leaves the text
 * unchanged.
 */
package categoryfilter;

import app.databinding.ProductDetailBinding5;

import android.widget.TextView;

import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ResetLabelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterCategoriesBottomSheet sheet;

    public ResetLabelCoroutine(FilterCategoriesBottomSheet sheet, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.sheet = sheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ResetLabelCoroutine(sheet, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetLabelCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result passed in on resume; a normal input is otherwise unused.
        kotlin.ResultKt.throwOnFailure(obj);
        FilterCategoriesBottomSheet filterCategoriesBottomSheet = this.sheet;
        ProductDetailBinding5 productDetailBinding5 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding5 != null) {
            TextView textView = productDetailBinding5.price;
            if (textView != null) {
                // The suffix is always (1), so the label depends on no list. concat appends it to
                // the translation, giving the reset text, a space and (1).
                textView.setText(((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Shared/Reset").concat(" (1)"));
            }
        }
        return Unit.INSTANCE;
    }
}
