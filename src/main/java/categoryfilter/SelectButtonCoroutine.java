/*
 * Coroutine body that labels the sheet's action button according to whether something is selected.
 * With selected true it sets the select text through the highlighted-text helper; with false it
 * sets the close-without-selection text through the plain label helper. create rebuilds it with
 * the same flag and sheet, invoke runs that copy, and invokeSuspend does everything in one pass. A
 * null binding or button is skipped.
 */
package categoryfilter;

import app.databinding.ProductDetailBinding5;
import app.support2.PaymentViewUtils;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SelectButtonCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Picks the branch in invokeSuspend. It is fixed at construction and copied unchanged by
     * create.
     */
    public final boolean selected;

    public final FilterCategoriesBottomSheet sheet;

    public SelectButtonCoroutine(boolean z, FilterCategoriesBottomSheet sheet, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.selected = z;
        this.sheet = sheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SelectButtonCoroutine(selected, sheet, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectButtonCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        boolean z = this.selected;
        FilterCategoriesBottomSheet filterCategoriesBottomSheet = this.sheet;
        // The two branches differ both in the translation key and in the PaymentViewUtils helper
        // they call.
        if (z) {
            ProductDetailBinding5 productDetailBinding5 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
            if (productDetailBinding5 != null) {
                MaterialButton materialButton = productDetailBinding5.actionButton;
                if (materialButton != null) {
                    PaymentViewUtils.setButtonTextHighlighted(materialButton, ((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Facets/Select"));
                }
            }
        } else {
            ProductDetailBinding5 productDetailBinding52 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
            if (productDetailBinding52 != null) {
                MaterialButton materialButton2 = productDetailBinding52.actionButton;
                if (materialButton2 != null) {
                    // Used when nothing is selected. setButtonLabel is called here in place of
                    // setButtonTextHighlighted.
                    PaymentViewUtils.setButtonLabel(materialButton2, ((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Facets/NoSelectionClose"));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
