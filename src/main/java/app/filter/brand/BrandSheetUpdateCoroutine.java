/*
 * Coroutine body that sets the brand sheet's title and action button from a list of selected
 * items. With at least one item, the title is shown as the translated reset label followed by the
 * count in brackets, and the button gets active text. With a null or empty list, the title is
 * hidden and the button gets inactive text with the close label. create copies the items and the
 * sheet into a new instance for a given continuation, and invoke runs that instance's body at
 * once.
 */
package app.filter.brand;

import kotlin.coroutines.Continuation;
import app.databinding.SearchBinding;
import app.support2.PaymentViewUtils;

import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet;

import kotlin.ResultKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BrandSheetUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selected items; only their count is used, and null counts as zero.
     */
    public final List items;
    public final FilterBrandBottomSheet sheet;

    public BrandSheetUpdateCoroutine(List items, FilterBrandBottomSheet sheet, Continuation continuation2) {
        super(2, continuation2);
        this.items = items;
        this.sheet = sheet;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation2) {
        return new BrandSheetUpdateCoroutine(items, sheet, continuation2);
    }


    @Override
    public final Object invoke(Object object1, Object object2) {
        // Builds a new instance and runs it at once. The body never suspends and always returns
        // Unit.INSTANCE.
        return ((BrandSheetUpdateCoroutine) create((CoroutineScope) object1, (Continuation) object2))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Integer count;

        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List titleStr = items;
        // A null list gives 0, so it takes the same branch as an empty list.
        int selectedCount = titleStr != null ? titleStr.size() : 0;
        if (selectedCount > 0) {
            SearchBinding binding;
            if ((binding = (SearchBinding) sheet.binding) != null) {
                MaterialTextView textView;
                String resetStr;
                if ((textView = binding.titleText) != null) {
                    textView.setVisibility(View.VISIBLE);
                    resetStr = ((SearchViewModel) sheet.getViewModel()).translations.getTranslation("/Shared/Reset");
                    // In this branch the list is non-null, so count is its current size.
                    if (titleStr != null) {
                        selectedCount = titleStr.size();
                        count = new Integer(selectedCount);
                    } else {
                        count = null;
                    }

                    // For example, with three items and a translation of Reset, the title reads
                    // "Reset (3)".
                    textView.setText(resetStr + " (" + count + ")");
                }
            }

            if ((binding = (SearchBinding) sheet.binding) != null) {
                MaterialButton button;
                if ((button = binding.actionButton) != null) {
                    // The active text goes with a non-empty selection, and the else branch uses
                    // setInactiveText.
                    PaymentViewUtils.setActiveText(button, ((SearchViewModel) sheet.getViewModel()).translations.getTranslation("/Facets/Select"));
                }
            }
        } else {
            SearchBinding binding;
            if ((binding = (SearchBinding) sheet.binding) != null) {
                View titleView;
                if ((titleView = binding.titleText) != null) {
                    // GONE rather than INVISIBLE, so the hidden title takes no layout space.
                    titleView.setVisibility(View.GONE);
                }
            }

            if ((binding = (SearchBinding) sheet.binding) != null) {
                MaterialButton button;
                if ((button = binding.actionButton) != null) {
                    // With nothing selected, the button shows the translated close label.
                    PaymentViewUtils.setInactiveText(button, ((SearchViewModel) sheet.getViewModel()).translations.getTranslation("/Facets/NoSelectionClose"));
                }
            }
        }

        return Unit.INSTANCE;
    }
}
