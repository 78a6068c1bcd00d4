/*
 * Builds the language list binding from an inflated root: mapBindings fills three slots, with the
 * recycler in slot 1 and the status view in slot 2. The dirty flag starts with every bit set and
 * is set to 2 by the constructor's invalidateAll. executeBindings then clears it and writes no
 * view.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.language.LanguageViewModel;

import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

public final class ProductListImplBinding extends ProductListBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 sets every bit; it is replaced with 2 before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.thumbnail_recycler, 1);
        sViewsWithIds.put(R.id.status_view, 2);
    }

    public ProductListImplBinding(View view) {
        // The views with ids thumbnail_recycler and status_view must be a RecyclerView and a
        // SimpleErrorOrSuccess, or the casts below throw ClassCastException.
        this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private ProductListImplBinding(View view, Object[] bindings) {
        super(null, view, (RecyclerView) bindings[1], (SimpleErrorOrSuccess) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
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
        // Any variableId sets the language view model.
        this.mViewModel = (LanguageViewModel) baseViewModel;
        return true;
    }
}
