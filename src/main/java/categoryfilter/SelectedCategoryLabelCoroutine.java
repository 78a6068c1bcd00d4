/*
 * Coroutine body that builds the sheet's title from two localized templates and the first category
 * in the sheet's arguments. The type-of template gets that category's title in place of {0}. That
 * result then goes in place of {0} in the show-all-in-category template. invokeSuspend does this
 * in one pass and writes the text only when the binding and title view are present.
 */
package categoryfilter;

import app.databinding.ProductDetailBinding5;

import android.widget.TextView;

import com.lanvifen.androidapp.data.model.CategoryTreeItem;
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class SelectedCategoryLabelCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FilterCategoriesBottomSheet sheet;

    public SelectedCategoryLabelCoroutine(FilterCategoriesBottomSheet sheet, kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.sheet = sheet;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new SelectedCategoryLabelCoroutine(sheet, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectedCategoryLabelCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FilterCategoriesBottomSheet filterCategoriesBottomSheet = this.sheet;
        String typeOf = ((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Facets/TypeOf");
        // The category tree comes from the navigation arguments' state, not from the view model.
        List categories = filterCategoriesBottomSheet.getArgs().getState().getCategoryTree();
        CategoryTreeItem categoryTreeItem;
        String title;
        // Only the first entry is read. A null list or a null first entry leaves the title null.
        if (categories != null && (categoryTreeItem = (CategoryTreeItem) categories.get(0)) != null) {
            title = categoryTreeItem.getTitle();
        } else {
            title = null;
        }
        // A null title becomes an empty string, and replace substitutes every occurrence of {0}.
        String typeLabel = typeOf.replace("{0}", title == null ? "" : title);
        // Worked example: if the type-of text were Type {0} and the first title Shoes, typeLabel
        // is Type Shoes. A show-all text of All {0} then yields All Type Shoes.
        String j = ((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Facets/ShowAllInCategory").replace("{0}", typeLabel);
        ProductDetailBinding5 productDetailBinding5 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding5 != null) {
            TextView textView = productDetailBinding5.title;
            if (textView != null) {
                textView.setText(j);
            }
        }
        return Unit.INSTANCE;
    }
}
