package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;
import ui.support.LocalizedViewModel;

/**
 * Binds nothing from its model. d() only clears the flags and m() ignores changes.
 */
public final class ScrollListBinding extends ListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131363245, 1);
    }

    /**
     * The 2 and sViewsWithIds are passed to l, and the result is handed to the private
     * constructor.
     */
    public ScrollListBinding(View root) {
        this(root, n_2.l(root, 2, null, sViewsWithIds));
    }

    /**
     * The field initializer has already set the flags to -1. The final i() replaces that value
     * with 2. bindings[0] must be a NestedScrollView and bindings[1] a RecyclerView, or the casts
     * throw.
     */
    private ScrollListBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        t(root);
        i();
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel variable) {
        // The cast throws ClassCastException for another type. No flag is set.
        viewModel = (LocalizedViewModel) variable;
        return true;
    }
}
