package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedViewModel;
import app.ui.base.BaseViewModel;

/**
 * Holds one RecyclerView and a FeedViewModel reference. No expression reads mBodyItem, so d() has
 * nothing to write.
 */
public final class RecyclerBinding2 extends androidx.databinding.n_2 {

    public static final int sIncludeId = 0;
    public long mDirtyFlags;
    public FeedViewModel mBodyItem;

    public final RecyclerView recyclerView;

    public RecyclerBinding2(androidx.databinding.e_2 _bindingComponent, View _root, RecyclerView recyclerView) {
        super(sIncludeId, _root, _bindingComponent);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void i() {
        synchronized(this) {
            // 2 is the only value used. g() stays true until d() clears it.
            mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel variable)  {
        // Stored without raising a flag. A view model that is not a FeedViewModel throws
        // ClassCastException.
        this.mBodyItem = (FeedViewModel) variable;
        return true;
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
