/*
 * Binds a list layout to a FeedViewModel. The layout holds a RecyclerView, a ConstraintLayout and
 * two TextViews, reached through RecyclerBinding. setVariable() stores the model in the inherited
 * viewModel field but sets no dirty bit and requests no rebind. Pending-bind tracking is a single
 * nonzero flag that invalidateAll() sets and executeBindings() resets.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedViewModel;

/**
 * Binding with no bound expressions: executeBindings() only clears the flags and m() never reports a change.
 */
public final class ItemListBinding extends RecyclerBinding
{
    /**
     * Three layout ids mapped to binding-array slots 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, so no bind is pending until invalidateAll() runs.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds.put(R.id.item_list_slot1, 1);
        sViewsWithIds.put(R.id.item_list_slot2, 2);
        sViewsWithIds.put(R.id.item_list_slot3, 3);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only tested for being nonzero by hasPendingBindings(); executeBindings() ignores which bits are set.
            mDirtyFlags = 2L;
        }
        // Schedules executeBindings(), which here only resets the flag.
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // A value of another type throws ClassCastException. Null is stored as is.
        this.viewModel = (FeedViewModel) viewModel;
        return true;
    }

    public ItemListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, RecyclerView recyclerView,
            ConstraintLayout constraintLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, view, recyclerView, constraintLayout, firstText, secondText);
    }
}
