/*
 * Binding that holds a RecyclerView and a FeedViewModel state. The view comes in through the
 * constructor and setVariable stores the model. executeBindings only clears the dirty flags, so
 * the model reaches no view here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedViewModel;

public final class RecyclerPanelBinding extends ViewDataBinding {
    /**
     * Zero until invalidateAll sets it to 2, since the constructor does not invalidate.
     */
    public long mDirtyFlags;
    public FeedViewModel listState;
    public final RecyclerView recyclerView;
    public static final int layoutVersion = 0;

    public RecyclerPanelBinding(DataBindingComponent dataBindingComponent, View view, RecyclerView recyclerView) {
        super(dataBindingComponent, view, 0);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Any variable id is accepted; a non-null value that is not a FeedViewModel throws
        // ClassCastException.
        this.listState = (FeedViewModel) baseViewModel;
        return true;
    }
}
