/*
 * Concrete binding for a ConstraintLayout holding a label, a RecyclerView and an end ribbon view.
 * The public constructor maps the tree with mapBindings into 4 slots through idToIndex, and the
 * private constructor hands slots 3, 2 and 1 to RecyclerTextBinding in that order. invalidateAll
 * sets pendingFlags to 1 and executeBindings clears it without updating views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.R;


public final class RecyclerListBinding3 extends RecyclerTextBinding {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.tvLabel, 1);
        idToIndex.put(R.id.rvContent, 2);
        idToIndex.put(R.id.endRibbon, 3);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll replaces it with 1.
     */
    public long pendingFlags = -1L;

    public RecyclerListBinding3(final View view) {
        // 4 slots: the root at 0 and the three ids at 1 to 3.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 4, null, idToIndex));
    }

    private RecyclerListBinding3(final View inRoot, final Object[] objects) {
        super(null, inRoot, (View) objects[3], (RecyclerView) objects[2], (AppCompatTextView) objects[1]);
        final ConstraintLayout root = (ConstraintLayout) objects[0];
        // The root's tag is cleared before setRootTag links the view back to this binding.
        root.setTag(null);
        this.setRootTag(inRoot);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // Accepts any id and value and keeps nothing.
        return true;
    }
}
