/*
 * Binding for a layout made of a single RecyclerView, which the caller passes in. setVariable()
 * keeps a FeedViewModel in mBodyItem without scheduling work. invalidateAll() sets flag 2 and
 * requests a rebind, and executeBindings() clears the flags again. onFieldChange() answers false
 * and no field is registered, so outside changes never mark work pending.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedViewModel;

/**
 * Holds one RecyclerView and a FeedViewModel reference. No expression reads mBodyItem, so executeBindings() has
 * nothing to write.
 */
public final class RecyclerBinding2 extends androidx.databinding.ViewDataBinding {

    public static final int sIncludeId = 0;
    public long mDirtyFlags;
    public FeedViewModel mBodyItem;

    public final RecyclerView recyclerView;

    public RecyclerBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // sIncludeId, which is 0, is passed as the observable field count, so no listener slots
        // are reserved.
        super(_bindingComponent, _root, sIncludeId);
        this.recyclerView = recyclerView;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 is the only value used. hasPendingBindings() stays true until executeBindings() clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No field is ever registered, so no change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variableId is accepted. A value of another type throws ClassCastException, and no
        // rebind is requested.
        this.mBodyItem = (FeedViewModel) variable;
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Cleared under the lock, so hasPendingBindings() reads false once this returns.
            mDirtyFlags = 0;
        }
    }
}
