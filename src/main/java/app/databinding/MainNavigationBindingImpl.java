package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.auth.AuthViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public final class MainNavigationBindingImpl extends MainNavigationBinding {

    /**
     * Each key maps to a slot in the bindings array. Slots run 1 to 8, and slot 0 is the
     * FrameLayout whose tag the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362835, 1);
        sViewsWithIds.put(2131362080, 2);
        sViewsWithIds.put(2131363642, 3);
        sViewsWithIds.put(2131362097, 4);
        sViewsWithIds.put(2131363644, 5);
        sViewsWithIds.put(2131362078, 6);
        sViewsWithIds.put(2131362636, 7);
        sViewsWithIds.put(2131362162, 8);
    }

    public long mDirtyFlags;

    public MainNavigationBindingImpl(final View root) {
        // The constructor reads bindings[8], so the array needs at least 9 entries.
        this(root, mapBindings(null, root, 9, null, MainNavigationBindingImpl.sViewsWithIds));
    }

    // Views are taken by index from the mapped layout bindings.
    private MainNavigationBindingImpl(final View root, final Object[] bindings) {
        // Slots 3, 6 and 7 are not passed on. Each slot must match its cast here, or this line
        // throws ClassCastException.
        super(null, root, (AppBarLayout) bindings[2], (ImageView) bindings[4], (BottomNavigationView) bindings[8], (View) bindings[1], (MaterialTextView) bindings[5]);
        // Starts with every bit set; invalidateAll() below replaces this with 2.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    /**
     * The cast throws ClassCastException for anything other than an AuthViewModel; null is stored
     * as is. Always returns true.
     */
    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        super.viewModel = (AuthViewModel) variable;
        return true;
    }
}
