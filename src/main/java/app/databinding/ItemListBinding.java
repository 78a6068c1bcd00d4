package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedViewModel;
import app.ui.base.BaseViewModel;

/**
 * Binding with no bound expressions: d() only clears the flags and m() never reports a change.
 */
public final class ItemListBinding extends RecyclerBinding
{
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    
    static {
        sViewsWithIds.put(2131363620, 1);
        sViewsWithIds.put(2131363443, 2);
        sViewsWithIds.put(2131362282, 3);
    }
    
    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean g() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void i() {
        synchronized (this) {
            // Only tested for being nonzero by g(); d() ignores which bits are set.
            mDirtyFlags = 2L;
        }
        o();
    }
    
    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
    
    @Override
    public final boolean u(BaseViewModel viewModel) {
        // Stored without raising a dirty bit, because no view in this binding reads from the view
        // model.
        mViewModel = (FeedViewModel) viewModel;
        return true;
    }

    public ItemListBinding(androidx.databinding.e_2 bindingComponent, View view, RecyclerView recyclerView,
            ConstraintLayout constraintLayout, TextView firstText, TextView secondText) {
        super(bindingComponent, view, recyclerView, constraintLayout, firstText, secondText);
    }
}
