/*
 * Binds the filter screen: a root ConstraintLayout with an included toolbar layout, a price
 * RangeSlider and many filter rows, lists and buttons, driven by a FilterViewModel. The public
 * constructor maps 27 slots through sIncludes and sViewIds, and the private one hands them to
 * FilterScreenBindingBase, attaches the included binding and marks everything dirty.
 * onFieldChange() turns local field ids 0, 1 and 2 into dirty bits 1, 2 and 4, and setVariable()
 * adds bit 8. executeBindings() takes and clears those bits, re-registers and reads the
 * ObservableFields it needs, sets the slider's bounds and then rebinds the included layout.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.RangeSlider;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView;
import app.filter.callbacks.FilterViewModel;

/**
 * Dirty bits: 1 is the included toolbar, 2 is selectedFacetLive, 4 is selectedCategoryLive, 8
 * means the view model was replaced, and 16 is the full rebind set by invalidateAll().
 */
public final class FilterScreenBinding extends FilterScreenBindingBase {
    /**
     * Passed to mapBindings() so that slot 2 is filled with the included layout's own binding
     * instead of a plain view.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Covers slots 3 to 26 only. Slot 0 (the root), slot 1 (the slider) and slot 2 (the include)
     * are not found by id.
     */
    public static final SparseIntArray sViewIds;
    /**
     * All bits are set until the constructor's invalidateAll() overwrites the value with 16.
     */
    public long mDirtyFlags = -1;

    static {
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes = includes;
        // the included "product_toolbar" layout is bound at index 2
        ((String[][]) includes.layouts)[0] = new String[]{"product_toolbar"};
        ((int[][]) includes.indexes)[0] = new int[]{2};
        ((int[][]) includes.layoutIds)[0] = new int[]{R.layout.product_toolbar};
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 3);
        sViewIds.put(R.id.filter_screen_toolbar, 4);
        sViewIds.put(R.id.apply_filter_button, 5);
        sViewIds.put(R.id.divider, 6);
        sViewIds.put(R.id.applied_sort_layout, 7);
        sViewIds.put(R.id.sort_header_right_text, 8);
        sViewIds.put(R.id.applied_sort_list_view, 9);
        sViewIds.put(R.id.secondary_list_layout, 10);
        sViewIds.put(R.id.secondary_list_title_text, 11);
        sViewIds.put(R.id.secondary_list_view, 12);
        sViewIds.put(R.id.gender_filter_layout, 13);
        sViewIds.put(R.id.size_filter_layout, 14);
        sViewIds.put(R.id.sleeve_filter_layout, 15);
        sViewIds.put(R.id.product_type_filter_layout, 16);
        sViewIds.put(R.id.color_filter_layout, 17);
        sViewIds.put(R.id.content_parent_layout, 18);
        sViewIds.put(R.id.price_range_slider_max_value, 19);
        sViewIds.put(R.id.tv_sub_categories_label, 20);
        sViewIds.put(R.id.applied_sort_selection_layout, 21);
        sViewIds.put(R.id.sort_header_right_arrow, 22);
        sViewIds.put(R.id.sort_header_separator, 23);
        sViewIds.put(R.id.search_impl_slot11, 24);
        sViewIds.put(R.id.action_button, 25);
        sViewIds.put(R.id.progress_bar, 26);
    }

    public FilterScreenBinding(View iv) {
        this(iv, ViewDataBinding.mapBindings(null, iv, 27, sIncludes, sViewIds));
    }

    private FilterScreenBinding(View iv, Object[] cx) {
        // Each slot is cast to the type its base field expects. If the layout's view at an id has
        // another type, inflation fails here with ClassCastException.
        super(null, iv, (FilterFacetItemView) cx[17], (FilterFacetItemView) cx[13], (FilterFacetItemView) cx[16], (View) cx[6], (ContentLoadingProgressBar) cx[26], (MaterialButton) cx[25], (MaterialToolbar) cx[4], (MaterialTextView) cx[20], (ConstraintLayout) cx[18], (RangeSlider) cx[1], (MaterialTextView) cx[19], (FilterFacetItemView) cx[14], (FilterFacetItemView) cx[15], (View) cx[23], (View) cx[22], (RecyclerView) cx[9], (LinearLayout) cx[7], (MaterialTextView) cx[8], (ConstraintLayout) cx[21], (TextView) cx[5], (ToggleBinding) cx[2], (RecyclerView) cx[12], (LinearLayout) cx[10], (MaterialTextView) cx[11]);
        ((ConstraintLayout) cx[0]).setTag(null);
        // Slots 0 and 1 are not in sViewIds; their tags are cleared once the views are held.
        this.appliedPriceRangeSlider.setTag(null);
        ToggleBinding toggleBinding = this.appliedFiltersListLayout;
        if (toggleBinding != null) {
            // Makes the included binding a child of this one. The step is skipped when slot 2 came
            // back null.
            setContainedBinding(toggleBinding);
        }
        AppBarLayout appBarLayout = (AppBarLayout) cx[3];
        LinearLayout linearLayout = (LinearLayout) cx[24];
        // setRootTag() and invalidateAll() come last because invalidateAll() calls into appliedFiltersListLayout, which must
        // already be set.
        setRootTag(iv);
        invalidateAll();
    }

    /**
     * Only fieldId 0 sets bit 1; any other id returns false. Bit 1 is outside every mask the
     * slider code tests, so on its own it only leads to executeBindingsOn() for the include.
     */
    public final boolean onChangeProductToolbar(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Handles local field 1, the selectedFacetLive registration. Bit 2 is part of the 26 mask in
     * executeBindings(), so it ends in the slider's upper bound.
     */
    public final boolean onChangeViewModelMin(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        int minVal;
        int maxVal;
        // Taking and clearing the flags in one locked step means a change that lands mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once per pass. If it is null, each field read this pass is unregistered and its
        // value becomes 0.
        FilterViewModel filterViewModel = this.viewModel;
        // 30 covers bits 2, 4, 8 and 16, 26 leaves out bit 4, and 28 leaves out bit 2. For
        // example, a selectedCategoryLive change leaves dirty at 4. Then 4 & 26 is 0, so maxVal
        // stays 0 unread, while 4 & 28 is 4, so minVal is read, and only setValueFrom() runs
        // below.
        if ((30 & dirtyFlags) != 0) {
            if ((dirtyFlags & 26) != 0) {
                ObservableField hVar = filterViewModel != null ? filterViewModel.selectedFacetLive : null;
                // Moves the listener for local field 1 to whichever field the current view model
                // holds, so a replaced view model's old field no longer reaches this binding.
                updateRegistration(1, hVar);
                // safeUnbox turns a null field or a null value into 0.
                maxVal = ViewDataBinding.safeUnbox(hVar != null ? (Integer) hVar.get() : null);
            } else {
                maxVal = 0;
            }
            if ((dirtyFlags & 28) != 0) {
                ObservableField hVar2 = filterViewModel != null ? filterViewModel.selectedCategoryLive : null;
                updateRegistration(2, hVar2);
                minVal = ViewDataBinding.safeUnbox(hVar2 != null ? (Integer) hVar2.get() : null);
            } else {
                minVal = 0;
            }
        } else {
            maxVal = 0;
            minVal = 0;
        }
        // Uses the same masks as the reads, so a bound is written only when its value was read in
        // this pass.
        if ((28 & dirtyFlags) != 0) {
            this.appliedPriceRangeSlider.setValueFrom(minVal);
        }
        if ((dirtyFlags & 26) != 0) {
            this.appliedPriceRangeSlider.setValueTo(maxVal);
        }
        // Only invalidateAll() sets bit 16, so these constants are written once per full rebind.
        if ((dirtyFlags & 16) != 0) {
            this.appliedFiltersListLayout.setVisible(Boolean.TRUE);
            this.appliedFiltersListLayout.setEnabled(Boolean.FALSE);
        }
        // Runs on every pass, whatever bits were set, so a change pending in the include alone is
        // still applied.
        executeBindingsOn(this.appliedFiltersListLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included binding has some.
        if (this.appliedFiltersListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. 16 passes the 26, 28 and 16 masks
            // alike, so the next pass re-reads both values and rewrites the constants.
            this.mDirtyFlags = 16L;
        }
        this.appliedFiltersListLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to bits 1, 2 and 4; any other id returns false.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                ObservableField selectedFacetLive = (ObservableField) object;
                return onChangeViewModelMin(fieldId);
            }
            if (localFieldId == 2) {
                ObservableField selectedCategoryLive = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        ToggleBinding productToolbar = (ToggleBinding) object;
        return onChangeProductToolbar(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any variableId stores into viewModel. A value of another type throws ClassCastException
        // before any flag is set.
        this.viewModel = (FilterViewModel) baseViewModel;
        // Bit 8 makes executeBindings() re-read both live values from the new view model.
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this one.
        this.appliedFiltersListLayout.setLifecycleOwner(lifecycleOwner);
    }
}
