/*
 * Concrete form of DetailBinding2 for an order list item. The constructor forwards the root and
 * twelve views unchanged, and setVariable stores an OrderDetailState2 in the inherited mModel. A
 * dirty-flag word tracks only whether a rebind is pending; executeBindings clears it and writes no
 * view.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.orderdetail.OrderDetailState2;

import com.google.android.material.textview.MaterialTextView;

public final class ProductListItemBinding extends DetailBinding2 {
    /**
     * This field initializer runs before the static block further down, so the map exists when its
     * entries are added.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0; nothing in the constructor raises it.
     */
    public long mDirtyFlags;

    public ProductListItemBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, ImageView imageView, MaterialTextView materialTextView3, Group group, View view2, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, ConstraintLayout constraintLayout, MaterialTextView materialTextView7, MaterialTextView materialTextView8) {
        super(dataBindingComponent, view, materialTextView, materialTextView2, imageView, materialTextView3, group, view2, materialTextView4, materialTextView5, materialTextView6, constraintLayout, materialTextView7, materialTextView8);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    static {
        // Twelve ids go to slots 1 through 12.
        sViewsWithIds.put(R.id.image_at26, 1);
        sViewsWithIds.put(R.id.name_text, 2);
        sViewsWithIds.put(R.id.subtitle_text, 3);
        sViewsWithIds.put(R.id.action_text, 4);
        sViewsWithIds.put(R.id.product_list_item_slot5, 5);
        sViewsWithIds.put(R.id.product_list_item_slot6, 6);
        sViewsWithIds.put(R.id.product_list_item_slot7, 7);
        sViewsWithIds.put(R.id.banner_container, 8);
        sViewsWithIds.put(R.id.order_date_text, 9);
        sViewsWithIds.put(R.id.description_text, 10);
        sViewsWithIds.put(R.id.price_label, 11);
        sViewsWithIds.put(R.id.product_list_item_slot12, 12);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: invalidateAll sets 2 and hasPendingBindings turns true; the rebind it
            // schedules runs executeBindings, which returns the flags to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Every field id returns false, so field changes never mark this item dirty.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any variableId sets the model: null clears it and a value of another type throws
        // ClassCastException.
        this.mModel = (OrderDetailState2) baseViewModel;
        return true;
    }
}
