/*
 * Coroutine body that updates the reset control from the currently selected sizes. With a non-null
 * list, it shows bodyText only when the list is non-empty. It labels bodyText with the
 * "/Shared/Reset" translation plus the count in brackets, then tells the sheet through
 * publishResult whether anything is selected. With a null list, it only hides bodyText and
 * publishes nothing. create copies the captured list and sheet into a fresh instance, and invoke
 * runs it once without suspending.
 */
package sizefilter;

import app.databinding.CardListBinding;

import android.view.View;
import android.widget.TextView;

import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet;

import kotlin.ResultKt;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UpdateResetButtonSuspend extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Selected sizes. A null list and an empty list both leave the control hidden, but only a
     * non-null list reaches publishResult.
     */
    public final List sizes;

    public final FilterSizeBottomSheet sheet;

    public UpdateResetButtonSuspend(List list, FilterSizeBottomSheet filterSizeBottomSheet, Continuation continuation) {
        super(2, continuation);
        this.sizes = list;
        this.sheet = filterSizeBottomSheet;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateResetButtonSuspend(sizes, sheet, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateResetButtonSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Starts at GONE and changes to VISIBLE only for a non-empty list. For example, three
        // selected sizes give VISIBLE and zero sizes keep GONE.
        int i = View.GONE;
        List list = this.sizes;
        FilterSizeBottomSheet filterSizeBottomSheet = this.sheet;
        if (list != null) {
            CardListBinding binding = (CardListBinding) filterSizeBottomSheet.binding;
            if (binding != null) {
                View view = binding.bodyText;
                if (view != null) {
                    if (true ^ ((Collection) list).isEmpty()) {
                        i = View.VISIBLE;
                    }
                    view.setVisibility(i);
                }
            }
            CardListBinding textBinding = (CardListBinding) filterSizeBottomSheet.binding;
            if (textBinding != null) {
                TextView textView = textBinding.bodyText;
                if (textView != null) {
                    // With three selected sizes, the text is the translation followed by " (3)".
                    // An empty list still gets " (0)", even though the view is hidden.
                    textView.setText(((SizeFilterViewModel) filterSizeBottomSheet.getViewModel()).localizationUtil.getTranslation("/Shared/Reset") + " (" + list.size() + ")");
                }
            }
            // Passes true when at least one size is selected. This runs after the visibility and
            // label updates, and it runs even if the binding was null.
            filterSizeBottomSheet.publishResult(true ^ ((Collection) list).isEmpty());
        } else {
            CardListBinding binding = (CardListBinding) filterSizeBottomSheet.binding;
            if (binding != null) {
                View view = binding.bodyText;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
