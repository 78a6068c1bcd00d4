/*
 * Concrete ProgressBindingBase binding for a summary with a button, text views, two groups and a
 * HorizontalAnimatedProgressBar. The constructor only forwards views that are already resolved to
 * the base class; it neither maps the tree nor invalidates, so the dirty flags start at zero.
 * setVariable stores nothing and executeBindings only clears the flags, so this binding itself
 * writes nothing into its views.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.utils.widget.progressbar.HorizontalAnimatedProgressBar;


public final class ProgressSummaryBinding extends ProgressBindingBase {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ProgressSummaryBinding(DataBindingComponent dataBindingComponent, View view, MaterialButton materialButton, TextView textView, Group group, Group group2, HorizontalAnimatedProgressBar horizontalAnimatedProgressBar, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // Arguments go up in the order they arrive, so callers must match the base constructor's
        // parameter order; several TextViews are interchangeable by type and would not be caught
        // by the compiler.
        super(dataBindingComponent, view, materialButton, textView, group, group2, horizontalAnimatedProgressBar, textView2, textView3, textView4, textView5, textView6, textView7);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation sets bit 1; only its being non-zero matters to
            // hasPendingBindings.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Both the id and the value are ignored, and true is returned for every call.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cart_checkout_view, 1);
        sViewsWithIds.put(R.id.progress_summary_slot2, 2);
        sViewsWithIds.put(R.id.progress_summary_slot3, 3);
        sViewsWithIds.put(R.id.progress_summary_slot4, 4);
        sViewsWithIds.put(R.id.value_discount, 5);
        sViewsWithIds.put(R.id.value_shipping, 6);
        sViewsWithIds.put(R.id.address_form2_slot2, 7);
        sViewsWithIds.put(R.id.progress_summary_slot8, 8);
        sViewsWithIds.put(R.id.group_view, 9);
        sViewsWithIds.put(R.id.progress_summary_slot10, 10);
        sViewsWithIds.put(R.id.progress_summary_slot11, 11);
        sViewsWithIds.put(R.id.action_buttons_impl_slot4, 12);
    }
}
