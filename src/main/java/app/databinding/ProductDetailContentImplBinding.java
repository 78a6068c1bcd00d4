package app.databinding;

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

/**
 * Detail content binding whose views are passed in by the caller. No expressions are bound, so
 * each pass only clears flags.
 */
public final class ProductDetailContentImplBinding extends ProductDetailContentBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at 0, and the constructor does not invalidate, so nothing is pending until
     * invalidateAll runs.
     */
    public long mDirtyFlags;

    static {
        // 36 ids map to slots 1 to 36, with slot 0 as the root. The base class has only 28 view
        // fields, so not every slot has a field. Ids must stay distinct, because
        // SparseIntArray.put replaces an earlier entry for the same key.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362865, 1);
        sViewsWithIds.put(2131362080, 2);
        sViewsWithIds.put(2131363642, 3);
        sViewsWithIds.put(2131362275, 4);
        sViewsWithIds.put(2131363644, 5);
        sViewsWithIds.put(2131363593, 6);
        sViewsWithIds.put(2131363571, 7);
        sViewsWithIds.put(2131363021, 8);
        sViewsWithIds.put(2131362342, 9);
        sViewsWithIds.put(2131363543, 10);
        sViewsWithIds.put(2131362131, 11);
        sViewsWithIds.put(2131362130, 12);
        sViewsWithIds.put(2131362129, 13);
        sViewsWithIds.put(2131363576, 14);
        sViewsWithIds.put(2131363078, 15);
        sViewsWithIds.put(2131363077, 16);
        sViewsWithIds.put(2131363076, 17);
        sViewsWithIds.put(2131363016, 18);
        sViewsWithIds.put(2131363141, 19);
        sViewsWithIds.put(2131363105, 20);
        sViewsWithIds.put(2131363107, 21);
        sViewsWithIds.put(2131363100, 22);
        sViewsWithIds.put(2131363656, 23);
        sViewsWithIds.put(2131363657, 24);
        sViewsWithIds.put(2131363655, 25);
        sViewsWithIds.put(2131363320, 26);
        sViewsWithIds.put(2131363321, 27);
        sViewsWithIds.put(2131363319, 28);
        sViewsWithIds.put(2131363659, 29);
        sViewsWithIds.put(2131363660, 30);
        sViewsWithIds.put(2131363658, 31);
        sViewsWithIds.put(2131362343, 32);
        sViewsWithIds.put(2131363559, 33);
        sViewsWithIds.put(2131363476, 34);
        sViewsWithIds.put(2131363110, 35);
        sViewsWithIds.put(2131362836, 36);
    }

    /**
     * Arguments are forwarded in the same positions. Any reordering here binds views to the wrong
     * fields.
     */
    public ProductDetailContentImplBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, ImageView imageView, MaterialButton materialButton, MaterialButton materialButton2, ContentLoadingProgressBar contentLoadingProgressBar, LinearLayout linearLayout, MaterialTextView materialTextView2, MaterialTextView materialTextView3, MaterialTextView materialTextView4, MaterialTextView materialTextView5, MaterialTextView materialTextView6, MaterialTextView materialTextView7, RecyclerView recyclerView, NestedScrollView nestedScrollView, MaterialTextView materialTextView8, MaterialTextView materialTextView9, MaterialTextView materialTextView10, MaterialTextView materialTextView11, MaterialTextView materialTextView12, MaterialTextView materialTextView13, MaterialTextView materialTextView14, MaterialTextView materialTextView15, MaterialTextView materialTextView16, MaterialTextView materialTextView17, ConstraintLayout constraintLayout, MaterialTextView materialTextView18, MaterialTextView materialTextView19, MaterialTextView materialTextView20) {
        super(dataBindingComponent, view, materialTextView, imageView, materialButton, materialButton2, contentLoadingProgressBar, linearLayout, materialTextView2, materialTextView3, materialTextView4, materialTextView5, materialTextView6, materialTextView7, recyclerView, nestedScrollView, materialTextView8, materialTextView9, materialTextView10, materialTextView11, materialTextView12, materialTextView13, materialTextView14, materialTextView15, materialTextView16, materialTextView17, constraintLayout, materialTextView18, materialTextView19, materialTextView20);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to apply, so clearing under the lock ends the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag set. hasPendingBindings treats any nonzero value as pending.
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
        switch (i) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any model that is not a ReceiptViewModel throws ClassCastException.
        this.mViewModel = (ReceiptViewModel) baseViewModel;
        return true;
    }
}
