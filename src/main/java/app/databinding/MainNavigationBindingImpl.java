/*
 * Builds a MainNavigationBinding from an inflated root. mapBindings() gathers views into a
 * nine-entry array by the slots in sViewsWithIds, and the private constructor casts five of them
 * into the parent's fields. invalidateAll() then schedules the first rebind. setVariable() stores
 * the AuthViewModel and executeBindings() only clears the dirty flags.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.auth.AuthViewModel;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.textview.MaterialTextView;

public final class MainNavigationBindingImpl extends MainNavigationBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_navigation_impl_divider, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.start_icon, 4);
        sViewsWithIds.put(R.id.web_view_title, 5);
        sViewsWithIds.put(R.id.start_feed_slot5, 6);
        sViewsWithIds.put(R.id.main_navigation_impl_slot7, 7);
        sViewsWithIds.put(R.id.bottom_navigation, 8);
    }

    public long mDirtyFlags;

    public MainNavigationBindingImpl(final View root) {
        // 9 is index 0 for the root plus slots 1 to 8.
        this(root, mapBindings(null, root, 9, null, MainNavigationBindingImpl.sViewsWithIds));
    }

    // Views are taken by index from the mapped layout bindings.
    private MainNavigationBindingImpl(final View root, final Object[] bindings) {
        super(null, root, (AppBarLayout) bindings[2], (ImageView) bindings[4], (BottomNavigationView) bindings[8], (View) bindings[1], (MaterialTextView) bindings[5]);
        // Starts with every bit set; invalidateAll() below replaces this with 2.
        this.mDirtyFlags = -1L;
        ((FrameLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the flags under the same lock hasPendingBindings() reads, so a reader never
            // sees a torn 64-bit write.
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

    @Override
    public final boolean setVariable(int variableId, final Object variable) {
        // The cast throws ClassCastException for a non-null value that is not an AuthViewModel;
        // variableId is not checked.
        super.viewModel = (AuthViewModel) variable;
        return true;
    }
}
