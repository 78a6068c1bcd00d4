/*
 * Finds the views of the product-care sheet itself: the public constructor walks the inflated tree
 * with mapBindings, and the private one casts the slots into the base fields. The private
 * constructor then clears the root's tag, attaches the binding to the root and calls
 * invalidateAll(). The MaterialsCareViewModel it is handed is only type-checked by a cast.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.CareInstructionView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetToolbar;

import pribefen.observers.MaterialsCareViewModel;

/**
 * Binds no values from its view model. executeBindings() only clears flags and m() observes no field.
 */
public final class ProductCareSheetBinding extends ProductCareSheetBaseBinding {
    /**
     * Fourteen ids map to slots 1 through 14; slot 0 is the root, which the constructor casts to
     * NestedScrollView.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.container_sizing, 2);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.instruction_text, 3);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.care_view, 4);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.care_instructions_full_subtitle_text, 5);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.containersafety, 6);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.chipsecond, 7);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.recycler_list, 8);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.containerwarning, 9);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.country_label, 10);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.view_pager, 11);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.container_step, 12);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.category_label, 13);
        ProductCareSheetBinding.sViewsWithIds.put(R.id.view_care_pager, 14);
    }

    public ProductCareSheetBinding(final View view) {
        // Uses 15 slots: the root at 0 plus the fourteen ids of the table.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 15, null, ProductCareSheetBinding.sViewsWithIds));
    }

    private ProductCareSheetBinding(final View view, final Object[] bindings) {
        // Each base field takes the slot of its id. For example, careStepOneLabel gets
        // bindings[3], the view with R.id.instruction_text, and careStepOneDescription gets
        // bindings[5], the one with R.id.care_instructions_full_subtitle_text.
        super(null, view, (MaterialTextView) bindings[5], (MaterialTextView) bindings[3], (CareInstructionView) bindings[4], (MaterialTextView) bindings[13], (MaterialTextView) bindings[7], (LinearLayoutCompat) bindings[2], (LinearLayoutCompat) bindings[12], (LinearLayoutCompat) bindings[6], (LinearLayoutCompat) bindings[9], (MaterialTextView) bindings[10], (RecyclerView) bindings[8], (WidgetBottomSheetToolbar) bindings[1], (ViewPager2) bindings[14], (ViewPager2) bindings[11]);
        // Every bit is set until invalidateAll() below replaces it with 2.
        this.dirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        // After the root's tag is cleared, this ties the binding to the root view so the library
        // can look it up from that view.
        this.setRootTag(view);
        // Leaves dirtyFlags at 2 and schedules the first executeBindings(), which zeroes it.
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only nonzero matters; the value 2 is tested nowhere.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Declining every notice means no field change can request a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // Type check only: another type throws ClassCastException, null passes, and the reference
        // is dropped.
        final MaterialsCareViewModel viewModel = (MaterialsCareViewModel) baseViewModel;
        return true;
    }
}
