/*
 * Builds a CartItemBinding4 from an inflated root view. mapBindings() collects the views into an
 * array indexed by the slots in sViewsWithIds, the private constructor casts them into the
 * parent's fields, and invalidateAll() then schedules the first rebind. executeBindings() only
 * clears mDirtyFlags and setVariable() only stores the view model, so views are not filled from
 * data here.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.onboarding.OnboardingViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class CartItemBindingImpl2 extends CartItemBinding4 {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cart_item_impl2_slot1, 1);
        sViewsWithIds.put(R.id.cart_item_impl2_container, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.label, 5);
        sViewsWithIds.put(R.id.tertiary_button, 6);
        sViewsWithIds.put(R.id.secondary_button, 7);
        sViewsWithIds.put(R.id.cart_item_impl2_primary_button, 8);
    }

    public long mDirtyFlags;

    public CartItemBindingImpl2(final View root) {
        // 9 is the array length: index 0 holds the root and slots 1 to 8 hold the mapped views.
        this(root, mapBindings(null, root, 9, null, CartItemBindingImpl2.sViewsWithIds));
    }

    // Views are taken by index from the mapped layout bindings.
    private CartItemBindingImpl2(final View root, final Object[] bindings) {
        super(null, root, (LinearLayoutCompat) bindings[2], (MaterialButton) bindings[8], (AppCompatImageView) bindings[3], (MaterialTextView) bindings[4], (MaterialButton) bindings[7], (MaterialButton) bindings[6], (AppCompatTextView) bindings[5]);
        // All bits are set until invalidateAll() below lowers the flags to 2.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears all pending bits; nothing is copied from viewModel into the views.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // The cast throws ClassCastException for any non-null value that is not an
        // OnboardingViewModel. variableId is ignored, so every id lands in the same field and true
        // is returned.
        super.viewModel = (OnboardingViewModel) variable;
        return true;
    }
}
