/*
 * Click handler for the brand filter sheet whose action is fixed by the mode given at
 * construction. Mode 0 clears the brand selection: it sets selected to false on each facet item in
 * the sheet's search view model, hands the facet list back to the view model and publishes an
 * empty selected-brands list. Any other mode closes the sheet by popping its navigation back
 * stack.
 */
package app.filter.brand;

import app.databinding.SearchBinding;

import android.view.View;

import com.lanvifen.androidapp.data.model.FacetItem;
import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BrandSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final FilterBrandBottomSheet sheet;

    public BrandSheetClickListener(FilterBrandBottomSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                SearchBinding binding;
                SearchViewModel viewModel;
                // Does nothing when the binding or its view model is null.
                if ((binding = (SearchBinding) sheet.binding) != null && (viewModel = binding.viewModel) != null) {
                    // toMutableList copies the list but not the items, so changing the flags below
                    // changes the view model's own facet objects.
                    List items = CollectionsKt.toMutableList(
                            (Collection)(
                                    viewModel.facets
                            )
                    );
                    ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                    for (FacetItem item : (ArrayList<FacetItem>) items) {
                        item.setSelected(false);
                        results.add(Unit.INSTANCE);
                    }
                    // The same facet list goes back through setFacets after its items were changed
                    // in place.
                    viewModel.setFacets(viewModel.facets);
                    // An empty list is published, not null.
                    viewModel.getSelectedBrandsLive().setValue(CollectionsKt.emptyList());
                }
            }
            break;
            case 1: {
                androidx.navigation.fragment.NavHostFragment.findNavController(sheet).popBackStack();
            }
            break;
            // Every mode other than 0, including 1, closes the sheet the same way.
            default: {
                androidx.navigation.fragment.NavHostFragment.findNavController(sheet).popBackStack();
            }
        }
    }
}
