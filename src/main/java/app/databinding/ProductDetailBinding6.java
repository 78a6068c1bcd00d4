/*
 * Binds a screen made of two status views, an error view, a progress bar, two lists and an
 * included toolbar whose own binding is a ToggleBinding. Construction maps the root tree,
 * including the toolbar, into an eight-slot array, hands the views to ErrorListBinding and
 * registers the toolbar binding as a child. Invalidation, pending checks, the lifecycle owner and
 * execution are all passed on to that child. The first execution after invalidateAll sets the
 * toolbar visible and disabled.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.productlisting.FilterViewModel;

import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

public final class ProductDetailBinding6 extends ErrorListBinding {
    /**
     * The 8 is the total slot count; entry 0 of each array describes the root, which holds one
     * include tagged product_toolbar that goes to slot 1 and is inflated from
     * R.layout.product_toolbar.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        String[] strArr = new String[]{"product_toolbar"};
        int[] iArr = new int[]{1};
        int[] layoutIds = new int[]{R.layout.product_toolbar};
        ((String[][]) includedLayouts.layouts)[0] = strArr;
        ((int[][]) includedLayouts.indexes)[0] = iArr;
        ((int[][]) includedLayouts.layoutIds)[0] = layoutIds;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkout4_status_view, 2);
        sViewsWithIds.put(R.id.status_view, 3);
        sViewsWithIds.put(R.id.product_detail6_slot4, 4);
        sViewsWithIds.put(R.id.product_detail6_slot5, 5);
        sViewsWithIds.put(R.id.product_detail6_slot6, 6);
        sViewsWithIds.put(R.id.progress_bar, 7);
    }

    public ProductDetailBinding6(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 8, includedLayouts, sViewsWithIds));
    }

    private ProductDetailBinding6(View view, Object[] bindings) {
        // Slot 1 arrives as the included toolbar's binding rather than a view, which is why it is
        // cast to ToggleBinding.
        super(null, view, (SimpleErrorOrSuccess) bindings[2], (WidgetErrorView) bindings[6], (ContentLoadingProgressBar) bindings[7], (RecyclerView) bindings[4], (RecyclerView) bindings[5], (SimpleErrorOrSuccess) bindings[3], (ToggleBinding) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        ViewDataBinding productViewModelData = this.toggle;
        if (productViewModelData != null) {
            // Makes this binding the toolbar binding's container so the two are executed together.
            setContainedBinding(productViewModelData);
        }
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 is the bit executeBindings tests, so this schedules the toolbar's visible and
            // disabled state to be written.
            this.mDirtyFlags = 4;
        }
        this.toggle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock; pending work in the child counts as pending work here.
        if (this.toggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Example: after invalidateAll, j is 4, so the toolbar is set visible and disabled; after
        // only onFieldChange, j is 1 and this branch is skipped.
        if ((j & 4) != 0) {
            this.toggle.setVisible(Boolean.valueOf(true));
            this.toggle.setEnabled(Boolean.valueOf(false));
        }
        // Runs the toolbar binding's own pending work after its variables were set above.
        executeBindingsOn(this.toggle);
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean changed = false;
        // Only field index 0 is handled; any other index returns false.
        if (i != 0) {
            return false;
        }
        ToggleBinding productViewModelData = (ToggleBinding) obj;
        // Only field id 0 sets bit 1, which makes hasPendingBindings true; executeBindings acts
        // only on bit 4.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar follows the same lifecycle owner as this binding.
        this.toggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any variableId sets the filter view model; the value is stored but not bound to any view
        // here.
        this.mViewModel = (FilterViewModel) baseViewModel;
        return true;
    }
}
