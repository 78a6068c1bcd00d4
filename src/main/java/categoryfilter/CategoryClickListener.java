/*
 * Click handler shared by several buttons of the category filter bottom sheet, where the kind
 * fixed at construction picks the action. Kinds 0 and 3 close the sheet by popping the navigation
 * back stack. Kinds 1, 2 and 4 ask the view model held by the binding to reset, passing a callback
 * tagged 4, 2 or 3. Any other kind either resets with tag 5 or restores the last category. Resets
 * go through the binding's view model, so they do nothing when the binding or its view model is
 * null.
 */
package categoryfilter;

import app.databinding.ProductDetailBinding5;

import android.view.View;

import com.lanvifen.androidapp.data.model.CategoryTreeItem;
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet;

import kotlin.collections.CollectionsKt;

public final class CategoryClickListener implements View.OnClickListener {
    // Selects which button of the sheet this listener serves.
    public final int kind;
    /**
     * Sheet whose navigation controller, binding and view model each branch acts on.
     */
    public final FilterCategoriesBottomSheet sheet;

    public CategoryClickListener(FilterCategoriesBottomSheet sheet, int kind) {
        this.kind = kind;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // The callback tag is not the kind itself: kind 1 passes tag 4, kind 2 passes tag 2 and
        // kind 4 passes tag 3.
        switch (kind) {
            case 0:
                // Pops the current destination off the back stack found from the sheet; kind 3
                // does the same.
                androidx.navigation.fragment.NavHostFragment.findNavController(sheet).popBackStack();
                return;
            case 1:
                FilterCategoriesBottomSheet filterCategoriesBottomSheet = sheet;
                ProductDetailBinding5 productDetailBinding5 = (ProductDetailBinding5) filterCategoriesBottomSheet.binding;
                if (productDetailBinding5 != null) {
                    FilterCategoriesViewModel filterCategoriesViewModel = productDetailBinding5.viewModel;
                    if (filterCategoriesViewModel != null) {
                        // The callback receives the sheet and tag 4. What reset does with it is
                        // decided by the view model.
                        filterCategoriesViewModel.reset(new CategoryBottomSheetCallback(filterCategoriesBottomSheet, 4));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                FilterCategoriesBottomSheet filterCategoriesBottomSheet2 = sheet;
                ProductDetailBinding5 productDetailBinding52 = (ProductDetailBinding5) filterCategoriesBottomSheet2.binding;
                if (productDetailBinding52 != null) {
                    FilterCategoriesViewModel filterCategoriesViewModel2 = productDetailBinding52.viewModel;
                    if (filterCategoriesViewModel2 != null) {
                        filterCategoriesViewModel2.reset(new CategoryBottomSheetCallback(filterCategoriesBottomSheet2, 2));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                androidx.navigation.fragment.NavHostFragment.findNavController(sheet).popBackStack();
                return;
            case 4:
                FilterCategoriesBottomSheet filterCategoriesBottomSheet3 = sheet;
                ProductDetailBinding5 productDetailBinding53 = (ProductDetailBinding5) filterCategoriesBottomSheet3.binding;
                if (productDetailBinding53 != null) {
                    FilterCategoriesViewModel filterCategoriesViewModel3 = productDetailBinding53.viewModel;
                    if (filterCategoriesViewModel3 != null) {
                        filterCategoriesViewModel3.reset(new CategoryBottomSheetCallback(filterCategoriesBottomSheet3, 3));
                        return;
                    }
                    return;
                }
                return;
            default:
                FilterCategoriesBottomSheet filterCategoriesBottomSheet4 = sheet;
                // With clearOnEmpty set, the default branch behaves like the other reset branches
                // but with tag 5. Otherwise it rebuilds the selection locally below.
                if (((FilterCategoriesViewModel) filterCategoriesBottomSheet4.getViewModel()).clearOnEmpty) {
                    ProductDetailBinding5 productDetailBinding54 = (ProductDetailBinding5) filterCategoriesBottomSheet4.binding;
                    if (productDetailBinding54 != null) {
                        FilterCategoriesViewModel filterCategoriesViewModel4 = productDetailBinding54.viewModel;
                        if (filterCategoriesViewModel4 != null) {
                            filterCategoriesViewModel4.reset(new CategoryBottomSheetCallback(filterCategoriesBottomSheet4, 5));
                            return;
                        }
                        return;
                    }
                    return;
                }
                FilterCategoriesViewModel filterCategoriesViewModel5 = (FilterCategoriesViewModel) filterCategoriesBottomSheet4.getViewModel();
                // deselectAll is applied to the sub-category tree first, and only then is the last
                // remembered category republished.
                FilterCategoriesViewModel.deselectAll(filterCategoriesViewModel5.subCategoryTree);
                CategoryTreeItem categoryTreeItem = filterCategoriesViewModel5.lastCategory;
                if (categoryTreeItem != null) {
                    // Wraps lastCategory in a one-item list and posts it to selectedCategory. With
                    // a null lastCategory, the tree stays deselected and nothing is posted.
                    filterCategoriesViewModel5.selectedCategory.postValue(CollectionsKt.listOf(categoryTreeItem));
                    return;
                }
                return;
        }
    }
}
