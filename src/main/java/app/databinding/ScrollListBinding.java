package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.support.LocalizedViewModel;

/**
 * Binds nothing from its model. executeBindings() only clears the flags and m() ignores changes.
 */
public final class ScrollListBinding extends ListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.scroll_list_recycler_view, 1);
    }

    /**
     * The 2 and sViewsWithIds are passed to l, and the result is handed to the private
     * constructor.
     */
    public ScrollListBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    /**
     * The field initializer has already set the flags to -1. The final invalidateAll() replaces that value
     * with 2. bindings[0] must be a NestedScrollView and bindings[1] a RecyclerView, or the casts
     * throw.
     */
    private ScrollListBinding(View root, Object[] bindings) {
        super(null, root, (RecyclerView) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for another type. No flag is set.
        viewModel = (LocalizedViewModel) variable;
        return true;
    }
}
