/*
 * Notification list binding that passes six views through to SwipeListBindingBase. sViewsWithIds
 * assigns indexes 1 to 6 to the layout's view ids. No expression is bound: setVariable() stores a
 * NotificationViewModel, onFieldChange() answers false, and executeBindings() only clears the flag
 * that invalidateAll() set.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.notification.NotificationViewModel;

import com.google.android.material.textview.MaterialTextView;

public final class SwipeListBinding extends SwipeListBindingBase {

    /**
     * Six entries at indexes 1 to 6. Index 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.swipe_list_slot1, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.swipe_list_slot3, 3);
        sViewsWithIds.put(R.id.swipe_list_slot4, 4);
        sViewsWithIds.put(R.id.swipe_list_slot5, 5);
        sViewsWithIds.put(R.id.progress_bar, 6);
    }

    public long mDirtyFlags;

    /**
     * Passes the views to SwipeListBindingBase as given. No flag is set here.
     */
    public SwipeListBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View rootView,
            MaterialTextView titleView,
            LinearLayout containerLayout,
            ContentLoadingProgressBar progressBar,
            RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout,
            MaterialTextView emptyTextView) {
        super(bindingComponent, rootView, titleView, containerLayout, progressBar, recyclerView, swipeRefreshLayout, emptyTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 2 is the only flag value used. It keeps hasPendingBindings() true until
                // executeBindings() runs.
                mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // Stored without marking a bit or requesting a rebind, because no view reads it. Every
        // variableId lands here, and another type throws ClassCastException.
        this.mViewModel = (NotificationViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the same lock that hasPendingBindings() reads.
            mDirtyFlags = 0;
        }
    }

}
