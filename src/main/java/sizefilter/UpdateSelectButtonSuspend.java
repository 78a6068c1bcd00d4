/*
 * Coroutine body that relabels the sheet's action button according to the selected flag. When
 * selected is true, it sets the "/Facets/Select" translation through
 * PaymentViewUtils.setButtonTextHighlighted. Otherwise it sets the "/Facets/NoSelectionClose"
 * translation through setButtonLabel. create copies the flag and the sheet into a fresh instance
 * for each continuation, and invoke runs that instance at once. The body has no suspension point
 * and returns Unit; if the binding or the button is null, nothing changes.
 */
package sizefilter;

import app.databinding.CardListBinding;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet;

import app.support2.PaymentViewUtils;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateSelectButtonSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed when the instance is built and copied unchanged by create, so every run of a given
     * instance picks the same label.
     */
    public final boolean selected;

    public final FilterSizeBottomSheet sheet;

    public UpdateSelectButtonSuspend(boolean z, FilterSizeBottomSheet filterSizeBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.selected = z;
        this.sheet = filterSizeBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateSelectButtonSuspend(this.selected, sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateSelectButtonSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before the button is touched.
        ResultKt.throwOnFailure(obj);
        if (selected) {
            CardListBinding binding = (CardListBinding) sheet.binding;
            if (binding != null) {
                MaterialButton materialButton = binding.actionButton;
                if (materialButton != null) {
                    PaymentViewUtils.setButtonTextHighlighted(materialButton, ((SizeFilterViewModel) sheet.getViewModel()).localizationUtil.getTranslation("/Facets/Select"));
                }
            }
        } else {
            CardListBinding binding = (CardListBinding) sheet.binding;
            if (binding != null) {
                MaterialButton materialButton2 = binding.actionButton;
                if (materialButton2 != null) {
                    PaymentViewUtils.setButtonLabel(materialButton2, ((SizeFilterViewModel) sheet.getViewModel()).localizationUtil.getTranslation("/Facets/NoSelectionClose"));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
