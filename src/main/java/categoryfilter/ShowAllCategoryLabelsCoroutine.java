/*
 * Coroutine body that switches the sheet into a show-all view for one given category. It sets the
 * subtitle to the all-categories text, hides the close icon and the list, and shows the image,
 * gallery and footer. Finally it sets the title to the show-all-in-category text with the item's
 * title in place of {0}. invokeSuspend performs these steps in one pass. Each step reads the
 * binding again and is skipped on its own when the binding or that view is null.
 */
package categoryfilter;

import app.databinding.ProductDetailBinding5;

import android.view.View;
import android.widget.TextView;

import com.lanvifen.androidapp.data.model.CategoryTreeItem;
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class ShowAllCategoryLabelsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object> {

    /**
     * Category whose title fills the title template; create passes the same item to each fresh
     * copy.
     */
    public final CategoryTreeItem item;

    public final FilterCategoriesBottomSheet sheet;

    public ShowAllCategoryLabelsCoroutine(FilterCategoriesBottomSheet sheet,
                                          CategoryTreeItem categoryTreeItem,
                                          kotlin.coroutines.Continuation continuation2) {
        super(2, continuation2);
        this.sheet = sheet;
        this.item = categoryTreeItem;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation2) {
        return new ShowAllCategoryLabelsCoroutine(sheet, item, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAllCategoryLabelsCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        FilterCategoriesBottomSheet filterCategoriesBottomSheet = this.sheet;
        ProductDetailBinding5 productDetailBinding5 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding5 != null) {
            TextView textView = productDetailBinding5.subtitle;
            if (textView != null) {
                textView.setText(((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Facets/AllCategories"));
            }
        }
        // The close icon and the list become GONE, so they take no space in the layout, while the
        // image, gallery and footer become VISIBLE.
        ProductDetailBinding5 productDetailBinding52 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding52 != null) {
            View view = productDetailBinding52.closeIcon;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        }
        ProductDetailBinding5 productDetailBinding53 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding53 != null) {
            View view2 = productDetailBinding53.image;
            if (view2 != null) {
                view2.setVisibility(View.VISIBLE);
            }
        }
        ProductDetailBinding5 productDetailBinding54 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding54 != null) {
            View view3 = productDetailBinding54.list;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
        }
        ProductDetailBinding5 productDetailBinding55 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding55 != null) {
            View view4 = productDetailBinding55.gallery;
            if (view4 != null) {
                view4.setVisibility(View.VISIBLE);
            }
        }
        ProductDetailBinding5 productDetailBinding56 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding56 != null) {
            View view5 = productDetailBinding56.footer;
            if (view5 != null) {
                view5.setVisibility(View.VISIBLE);
            }
        }
        // A null title is replaced by an empty string, so {0} is removed rather than shown. For an
        // item titled Shoes and a template Show all {0}, the title reads Show all Shoes.
        String title = this.item.getTitle();
        String a = ((FilterCategoriesViewModel) filterCategoriesBottomSheet.getViewModel()).localizationUtil.getTranslation("/Facets/ShowAllInCategory").replace("{0}", title != null ? title : "");
        ProductDetailBinding5 productDetailBinding57 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
        if (productDetailBinding57 != null) {
            TextView textView2 = productDetailBinding57.title;
            if (textView2 != null) {
                textView2.setText(a);
            }
        }
        return Unit.INSTANCE;
    }
}
