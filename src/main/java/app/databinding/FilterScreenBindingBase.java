/*
 * Declares the filter screen's 24 views as final fields plus a replaceable FilterViewModel, so
 * screen code reaches each view without lookups. The constructor only stores the views it is
 * given. FilterScreenBinding supplies them from its mapped slots and holds all the binding logic,
 * including the dirty flags and the ObservableField registrations.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView;
import app.filter.callbacks.FilterViewModel;

/**
 * Base for the filter screen. Unlike the other bases it passes 3 to the superclass, because
 * FilterScreenBinding.m() handles local field ids 0, 1 and 2: the included toolbar and the two
 * live values read in executeBindings().
 */
public abstract class FilterScreenBindingBase extends ViewDataBinding {
    /**
     * The only view whose content is bound: the subclass writes its lower and upper bounds from
     * the view model's two live values.
     */
    public final RangeSlider appliedPriceRangeSlider;
    public final LinearLayout appliedSortLayout;
    public final RecyclerView appliedSortListView;
    public final ConstraintLayout appliedSortSelectionLayout;
    public final TextView applyFilterButton;
    /**
     * A child binding for the included toolbar layout, not a view. The subclass invalidates it,
     * runs its bindings, checks it for pending work and forwards the lifecycle owner to it.
     */
    public final ToggleBinding appliedFiltersListLayout;
    public final MaterialButton clearFilterButton;
    public final FilterFacetItemView colorFilterLayout;
    public final ConstraintLayout contentParentLayout;
    public final ContentLoadingProgressBar contentProgressBar;
    public final FilterFacetItemView genderFilterLayout;
    public final MaterialTextView priceRangeSliderMaxValue;
    public final FilterFacetItemView productTypeFilterLayout;
    public final RecyclerView secondaryListView;
    public final LinearLayout secondaryListLayout;
    public final MaterialTextView secondaryListTitleText;
    public final View sortHeaderRightArrow;
    public final MaterialTextView sortHeaderRightText;
    public final View sortHeaderSeparator;
    public final View separatorView;
    public final FilterFacetItemView sizeFilterLayout;
    public final FilterFacetItemView sleeveFilterLayout;
    public final MaterialToolbar toolbar;
    public final MaterialTextView tvSubCategoriesLabel;
    /**
     * Not final. setVariable() in the subclass replaces it and sets bit 8, so the next pass
     * re-reads both values from the new instance.
     */
    public FilterViewModel viewModel;

    public FilterScreenBindingBase(DataBindingComponent componentTypeHolder, View rootView, FilterFacetItemView filterFacetItemView, FilterFacetItemView filterFacetItemView2, FilterFacetItemView filterFacetItemView3, View view, ContentLoadingProgressBar contentLoadingProgressBar, MaterialButton materialButton, MaterialToolbar materialToolbar, MaterialTextView materialTextView, ConstraintLayout constraintLayout, RangeSlider rangeSlider, MaterialTextView materialTextView2, FilterFacetItemView filterFacetItemView4, FilterFacetItemView filterFacetItemView5, View view2, View view3, RecyclerView recyclerView, LinearLayout linearLayout, MaterialTextView materialTextView3, ConstraintLayout constraintLayout2, TextView textView, ToggleBinding toggleBinding, RecyclerView recyclerView2, LinearLayout linearLayout2, MaterialTextView materialTextView4) {
        // Must stay one more than the highest local field id handled in FilterScreenBinding.m()
        // and passed to updateRegistration() in its executeBindings().
        super(componentTypeHolder, rootView, 3);
        // Parameters come in a different order from the fields. Five of them share the
        // FilterFacetItemView type (color, gender, product type, size, sleeve), so a swapped
        // argument compiles unnoticed.
        this.colorFilterLayout = filterFacetItemView;
        this.genderFilterLayout = filterFacetItemView2;
        this.productTypeFilterLayout = filterFacetItemView3;
        this.separatorView = view;
        this.contentProgressBar = contentLoadingProgressBar;
        // Receives the MaterialButton from slot 25, while applyFilterButton below is a plain
        // TextView from slot 5.
        this.clearFilterButton = materialButton;
        this.toolbar = materialToolbar;
        this.tvSubCategoriesLabel = materialTextView;
        this.contentParentLayout = constraintLayout;
        this.appliedPriceRangeSlider = rangeSlider;
        this.priceRangeSliderMaxValue = materialTextView2;
        this.sizeFilterLayout = filterFacetItemView4;
        this.sleeveFilterLayout = filterFacetItemView5;
        this.sortHeaderSeparator = view2;
        this.sortHeaderRightArrow = view3;
        this.appliedSortListView = recyclerView;
        this.appliedSortLayout = linearLayout;
        this.sortHeaderRightText = materialTextView3;
        this.appliedSortSelectionLayout = constraintLayout2;
        this.applyFilterButton = textView;
        this.appliedFiltersListLayout = toggleBinding;
        this.secondaryListView = recyclerView2;
        this.secondaryListLayout = linearLayout2;
        this.secondaryListTitleText = materialTextView4;
    }
}
