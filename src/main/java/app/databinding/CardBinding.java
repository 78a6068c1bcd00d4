/*
 * Concrete binding for a card container whose views reach it through SimpleContainerBinding,
 * taking an already-found child view and ConstraintLayout. It binds no expression. mDirtyFlags
 * only tells hasPendingBindings() whether a bind is pending. invalidateAll() sets it nonzero and
 * executeBindings() resets it to 0.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.adapters2.ObservableStateHolderG;

/**
 * Container binding with nothing observed or bound, so executeBindings() only clears the pending flag.
 */
public final class CardBinding extends SimpleContainerBinding
{
    /**
     * Layout ids mapped to binding-array slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Defaults to 0, so no bind is pending until invalidateAll() sets it.
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds.put(R.id.check_icon, 1);
        sViewsWithIds.put(R.id.checkout_button_impl_slot2, 2);
        sViewsWithIds.put(R.id.label_shipping, 3);
        sViewsWithIds.put(R.id.tax_label, 4);
        sViewsWithIds.put(R.id.middle_divider, 5);
        sViewsWithIds.put(R.id.card_slot6, 6);
        sViewsWithIds.put(R.id.card_slot7, 7);
        sViewsWithIds.put(R.id.card_slot8, 8);
        sViewsWithIds.put(R.id.card_slot9, 9);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole bind, because there is no expression to evaluate.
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
            // Any nonzero value makes hasPendingBindings() report a pending bind; executeBindings() ignores which bits are set.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change notification never calls for a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // A non-null argument of another type throws ClassCastException, while null passes the
        // cast. True is returned for every variable id.
        ObservableStateHolderG observableStateHolderG = (ObservableStateHolderG) viewModel;
        return true;
    }

    public CardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View childView,
            ConstraintLayout constraintLayout) {
        super(bindingComponent, view, childView, constraintLayout);
    }
}
