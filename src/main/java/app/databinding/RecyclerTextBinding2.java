/*
 * Binds a heading text over a RecyclerView inside a container, from views the caller already
 * holds, by passing them to RecyclerTextBindingBase. The flag word is the only state:
 * invalidateAll() sets it, executeBindings() clears it and hasPendingBindings() reports it.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * No view model and no observed fields, so m() is always false and executeBindings() only resets dirtyFlags.
 */
public final class RecyclerTextBinding2 extends RecyclerTextBindingBase {
    public static final SparseIntArray sViewIds;
    /**
     * 0 after construction, since the constructor does not call invalidateAll().
     */
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Ignores both arguments and accepts every variable id.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Three view ids fill slots 1 to 3.
        sparseIntArray.put(R.id.scoreRecyclerView, 1);
        sViewIds.put(R.id.score_title, 2);
        sViewIds.put(R.id.scoreContainer, 3);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Cleared under the lock that hasPendingBindings() reads under, so the reset is
            // visible across threads.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value is enough for hasPendingBindings() to report pending work.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public RecyclerTextBinding2(DataBindingComponent typeHolder, View rootView, View container, RecyclerView recyclerView, AppCompatTextView titleView) {
        // The base takes the views in the order container, list, heading.
        super(typeHolder, rootView, container, recyclerView, titleView);
    }
}
