/*
 * Binds a loading layout whose only view kept in a field is the linear progress indicator, which
 * is passed up to ProgressBinding. The public constructor maps the root's tagged children into a
 * five-slot array, and the private constructor picks views out of that array. The dirty flag
 * starts with every bit set and is set to 1 by invalidateAll during construction. executeBindings
 * then clears it without touching any view.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;


import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LoadingIndicatorBinding extends ProgressBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * -1 has every bit set; the constructor's invalidateAll replaces it with 1 before the instance
     * is returned.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.loading_indicator_slot1, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.guideline2, 3);
        sViewsWithIds.put(R.id.progress_indicator, 4);
    }

    public LoadingIndicatorBinding(View view) {
        // Five slots: index 0 for the root and 1 to 4 for the ids listed above.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private LoadingIndicatorBinding(View view, Object[] bindings) {
        // Slot 4 holds the view with id progress_indicator, which the cast requires to be a
        // LinearProgressIndicator.
        super(null, view, (LinearProgressIndicator) bindings[4]);
        Guideline guideline = (Guideline) bindings[2];
        Guideline guideline2 = (Guideline) bindings[3];
        ImageView imageView = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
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
        // Takes no variable: the argument is ignored and true is returned.
        return true;
    }
}
