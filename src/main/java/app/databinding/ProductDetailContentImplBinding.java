/*
 * Concrete binding for the product detail screen that passes the root and its twenty-eight views
 * straight through to ProductDetailContentBinding. It keeps a dirty-flag word whose only reader is
 * hasPendingBindings. setVariable takes a ReceiptViewModel but writes none of its values to views.
 * invalidateAll raises the flag and schedules a rebind, and executeBindings only lowers it again.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.receipt.ReceiptViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ProductDetailContentImplBinding extends ProductDetailContentBinding {
    /**
     * Maps thirty-six view ids to binding slots 1 through 36, one entry per id, ending with
     * progress_bar in slot 36.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nothing initialises it and the constructor does not call invalidateAll, so it is 0 and
     * hasPendingBindings is false until invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_detail_content_impl_slot1, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.list_item_impl_image_view, 4);
        sViewsWithIds.put(R.id.web_view_title, 5);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot6, 6);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot7, 7);
        sViewsWithIds.put(R.id.status_text, 8);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot9, 9);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot10, 10);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot11, 11);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot12, 12);
        sViewsWithIds.put(R.id.actual_amount, 13);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot14, 14);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot15, 15);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot16, 16);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot17, 17);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot18, 18);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot19, 19);
        sViewsWithIds.put(R.id.content_parent_layout, 20);
        sViewsWithIds.put(R.id.price_range_slider_max_value, 21);
        sViewsWithIds.put(R.id.action_text, 22);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot23, 23);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot24, 24);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot25, 25);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot26, 26);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot27, 27);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot28, 28);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot29, 29);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot30, 30);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot31, 31);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot32, 32);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot33, 33);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot34, 34);
        sViewsWithIds.put(R.id.product_detail_content_impl_slot35, 35);
        sViewsWithIds.put(R.id.progress_bar, 36);
    }

    public ProductDetailContentImplBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, ImageView imageView, MaterialButton materialButton, MaterialButton materialButton2, ContentLoadingProgressBar contentLoadingProgressBar, LinearLayout linearLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, RecyclerView recyclerView, NestedScrollView nestedScrollView, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, MaterialTextView materialTextView13, MaterialTextView materialTextView14, MaterialTextView materialTextView15, MaterialTextView materialTextView16, MaterialTextView materialTextView17, ConstraintLayout constraintLayout, MaterialTextView materialTextView18, MaterialTextView materialTextView19, MaterialTextView materialTextView20) {
        // Every argument is forwarded in the same position, so the base constructor alone fixes
        // which view lands in which field.
        super(dataBindingComponent, view, materialTextView, imageView, materialButton, materialButton2, contentLoadingProgressBar, linearLayout, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, recyclerView, nestedScrollView, materialTextView8, materialTextView9, materialTextView10, materialTextView11, materialTextView12, materialTextView13, materialTextView14, materialTextView15, materialTextView16, materialTextView17, constraintLayout, materialTextView18, materialTextView19, materialTextView20);
    }

    @Override
    public final void executeBindings() {
        // Shares the instance lock with invalidateAll, so a flag raised on another thread is
        // either cleared here or set after this clear and left pending.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Example: flags at 0 become 2, hasPendingBindings then returns true, and it stays
            // true until executeBindings sets the flags back to 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending; 2 is the only value set here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Every field id returns false, so nothing here marks the binding dirty.
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any variableId stores the value as the receipt view model: null clears it, another type
        // throws ClassCastException, and no view is updated.
        this.mViewModel = (ReceiptViewModel) baseViewModel;
        return true;
    }
}
