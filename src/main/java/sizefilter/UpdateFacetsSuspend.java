/*
 * Coroutine body that resets the size bottom sheet's layout when the sheet's view model does not
 * report a single facet. It sets the footer text to the translation for "/Facets/Size", hides the
 * container and the secondary list, shows the primary list, and scrolls the secondary list back to
 * its first item. create copies the captured sheet into a fresh instance for each continuation,
 * and invoke runs that instance at once with Unit. The body has no suspension point, so each run
 * finishes in one pass and returns Unit. When the view model has a single facet, nothing changes.
 */
package sizefilter;

import app.databinding.CardListBinding;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateFacetsSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The sheet whose binding and view model are read each time the body runs. It is carried into
     * every copy that create makes.
     */
    public final FilterSizeBottomSheet sheet;

    public UpdateFacetsSuspend(FilterSizeBottomSheet filterSizeBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sheet = filterSizeBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateFacetsSuspend(sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it immediately. The
        // scope argument is only cast; nothing else uses it.
        return ((UpdateFacetsSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, so no view is touched after an error.
        ResultKt.throwOnFailure(obj);
        FilterSizeBottomSheet filterSizeBottomSheet = this.sheet;
        if (!((SizeFilterViewModel) filterSizeBottomSheet.getViewModel()).hasSingleFacet) {
            // The binding is re-read and null-checked before each view change. A null binding or
            // view skips only that step, and the later steps still run.
            CardListBinding footerBinding = (CardListBinding) filterSizeBottomSheet.binding;
            if (footerBinding != null) {
                TextView footerText = footerBinding.footerText;
                if (footerText != null) {
                    footerText.setText(((SizeFilterViewModel) filterSizeBottomSheet.getViewModel()).localizationUtil.getTranslation("/Facets/Size"));
                }
            }
            CardListBinding containerBinding = (CardListBinding) filterSizeBottomSheet.binding;
            if (containerBinding != null) {
                View container = containerBinding.container;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
            }
            CardListBinding primaryBinding = (CardListBinding) filterSizeBottomSheet.binding;
            if (primaryBinding != null) {
                View primaryList = primaryBinding.primaryList;
                if (primaryList != null) {
                    primaryList.setVisibility(View.VISIBLE);
                }
            }
            CardListBinding secondaryBinding = (CardListBinding) filterSizeBottomSheet.binding;
            if (secondaryBinding != null) {
                View secondaryList = secondaryBinding.secondaryList;
                if (secondaryList != null) {
                    secondaryList.setVisibility(View.GONE);
                }
            }
            CardListBinding scrollBinding = (CardListBinding) filterSizeBottomSheet.binding;
            if (scrollBinding != null) {
                RecyclerView secondaryList = scrollBinding.secondaryList;
                if (secondaryList != null) {
                    // Returns the hidden list to its first item, so its scroll offset does not
                    // carry over.
                    secondaryList.scrollToPosition(0);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
