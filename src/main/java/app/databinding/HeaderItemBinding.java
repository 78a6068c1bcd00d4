/*
 * Binds a header layout whose root is a NestedScrollView. The public constructor maps the views
 * once, passes three of them to the superclass and starts with a pending rebind, but
 * executeBindings() only clears the flag, so no model value reaches a view.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;

import app.pdp.text.ProductTextViewModel;

public final class HeaderItemBinding extends ItemBannerBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public HeaderItemBinding(View view) {
        // mapBindings fills a 4-slot array: slot 0 is the root, and slots 1 to 3 come from the id
        // table below.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the root so they can be passed to the superclass.
    private HeaderItemBinding(View view, Object[] bindings) {
        // Slot 0, the NestedScrollView root, is not passed up; a root of another type makes the
        // later cast throw ClassCastException.
        super(null, view, (ImageView) bindings[2], (MaterialTextView) bindings[3], (MaterialTextView) bindings[1]);
        // -1 is overwritten by invalidateAll() with 2 before the constructor returns, so hasPendingBindings() reports pending
        // work from the start.
        this.mDirtyFlags = -1L;
        ((NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title_view, 1);
        sparseIntArray.put(R.id.image_view, 2);
        sparseIntArray.put(R.id.title_text, 3);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // The cast throws ClassCastException for any non-null value of another type; the result is
        // dropped, and true is returned whatever variableId is.
        ProductTextViewModel videoItemViewModel = (ProductTextViewModel) baseViewModel;
        return true;
    }
}
