/*
 * Binding for a product-info bottom sheet that maps six view ids and builds its view array with
 * mapBindings() over seven slots. It hands the image, divider, product-info widget, list and title
 * to ProductInfoSheetBinding. The constructor ends in invalidateAll(), so dirtyFlags is 2 until
 * executeBindings() resets it to 0, and no view is written in that pass. setVariable() stores the
 * argument as a ProductTrackingViewModel.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.WidgetBottomSheetProductInfo;

import app.pdp.tracking.ProductTrackingViewModel;

public final class ProductInfoSheetBinding2 extends ProductInfoSheetBinding {
    /**
     * Each entry gives a view's slot in the mapped array; slot 0 is the root.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.product_info, 1);
        viewIndexes.put(R.id.product_info_sheet2_slot2, 2);
        viewIndexes.put(R.id.title_view, 3);
        viewIndexes.put(R.id.image_view, 4);
        viewIndexes.put(R.id.divider, 5);
        viewIndexes.put(R.id.product_info_sheet2_list, 6);
    }

    public ProductInfoSheetBinding2(View view) {
        // Seven slots: the root at 0 plus indexes 1 to 6.
        this(view, ViewDataBinding.mapBindings(null, view, 7, null, viewIndexes));
    }

    private ProductInfoSheetBinding2(View view, Object[] objs) {
        // Slot 4 is the image, 5 the divider, 1 the bottom-sheet widget, 6 the list and 3 the
        // title. Slot 2 is read below but not passed up.
        super(null, view, (ImageView) objs[4], (View) objs[5], (WidgetBottomSheetProductInfo) objs[1], (RecyclerView) objs[6], (MaterialTextView) objs[3]);
        // invalidateAll() at the end of the constructor overwrites this, leaving 2.
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) objs[2];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) objs[0];
        // Removes the root layout's tag before setRootTag(view) ties the binding to the view.
        constraintLayout2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so every change is reported as unhandled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Every variableId is accepted. Another type throws ClassCastException, and null is
        // stored.
        this.viewModel = (ProductTrackingViewModel) baseViewModel;
        return true;
    }
}
